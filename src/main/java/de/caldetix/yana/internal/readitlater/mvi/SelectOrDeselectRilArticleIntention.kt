/*
 * Intention that carries the one article whose selection should be toggled.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.internal.readitlater.model.ReadItLaterArticle

internal data class SelectOrDeselectRilArticleIntention(
    val article: ReadItLaterArticle
) : ReadItLaterIntention()
