/*
 * Intention whose only payload is the article it refers to.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle

data class SelectOrDeselectRilArticleIntention(
        val article: ReadItLaterArticle
) : ReadItLaterIntention()
