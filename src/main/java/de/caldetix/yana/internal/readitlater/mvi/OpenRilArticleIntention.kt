/*
 * Intention carrying the read-it-later article to open.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle

data class OpenRilArticleIntention(val article: ReadItLaterArticle) : ReadItLaterIntention()
