/*
 * Read-it-later click on a stream card, carrying the article and a fixed "Card" source.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

data class StreamRilIntention(
    override val article: Article
) : RilArticleClickIntention{
    override val from : String = "Card"
}
