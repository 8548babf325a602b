/*
 * Intention whose only payload is the single article it targets.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

data class OpenRilArticleIntention(
        val article: ReadItLaterArticle
) : ReadItLaterIntention()
