package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

/**
 * Intention which represents a ril click action.
 * @property article clicked article.
 * @property isRil current ril status.
 *
 */
data class DiscoverRilIntention(
    override val article: Article,
    val isRil: Boolean
) : RilArticleClickIntention {
    /**
     * The same source label is reported for every ril click, whichever section sent it.
     */
    override val from: String = "Card"
}
