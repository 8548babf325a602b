package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.readitlater.mvi.RilArticleClickIntention
import de.caldetix.yana.internal.beans.Article

/**
 * Read-it-later click intention for an article.
 *
 * @property article - article the read-it-later click is for
 * @property from - source of the operation
 */
data class MyNewsRilIntention(override val article: Article) : RilArticleClickIntention {
    /**
     * Fixed to "Card"; outside the constructor, so equals, hashCode and copy ignore it.
     */
    override val from = "Card"
}
