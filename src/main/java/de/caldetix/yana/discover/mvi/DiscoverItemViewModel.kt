/*
 * Defines the two card shapes of a Discover grid item, large and small, behind one sealed
 * interface so code can read the shared fields without knowing the concrete kind. Each card holds
 * an article, its topics, a header and flags and counters for display. Its list identity comes
 * from the article id joined with the header's own id.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId

sealed interface DiscoverItemViewModel : ViewModelId {
    val article: Article
    val topics: List<Topic>
    val isRil: Boolean
    val header: DiscoverHeaderViewModel
    val isUpVoted: Boolean
    val likes: Int
    val isSponsored: Boolean
    val shares: Int
    val showMore: Boolean
    val showLike: Boolean
    val isTrending: Boolean

    /**
     * Joins both ids with a space, so article id "42" under header id "h1" yields "42 h1"; the
     * same article under two headers gets two distinct ids.
     */
    override val itemId: String
        get() = "${article.id} ${header.itemId}"

    /**
     * Callers must give isSponsored and isTrending explicitly here, while the small variant
     * defaults both to false.
     */
    data class DiscoverLargeItemViewModel(
        override val article: Article,
        override val topics: List<Topic> = listOf(),
        override val isRil: Boolean,
        override val isUpVoted: Boolean,
        override val isSponsored: Boolean,
        override val isTrending: Boolean,
        override val showMore: Boolean = true,
        override val showLike: Boolean = true,
        override val likes: Int = 0,
        override val shares: Int = 0,
        val categoryName: String,
        override val header: DiscoverHeaderViewModel,
    ) : DiscoverItemViewModel

    data class DiscoverSmallItemViewModel(
        override val article: Article,
        override val topics: List<Topic> = listOf(),
        override val isRil: Boolean,
        override val isUpVoted: Boolean,
        override val isSponsored: Boolean = false,
        override val isTrending: Boolean = false,
        override val showMore: Boolean = true,
        override val showLike: Boolean = true,
        override val likes: Int = 0,
        override val shares: Int = 0,
        val categoryName: String,
        override val header: DiscoverHeaderViewModel,
    ) : DiscoverItemViewModel
}
