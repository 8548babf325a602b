/*
 * Passes an article to the read-it-later click handling and always reports its source as "Card".
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

data class TopNewsRilIntention(
    override val article: Article
) : RilArticleClickIntention {
    override val from = "Card"
}
