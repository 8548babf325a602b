/*
 * Holds the display data for one news item in the My News list, wrapping the source Article with
 * its presentation flags and counters, and serves its id as the list item id through ViewModelId.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.mvi.ViewModelId
import java.util.Date

data class MyNewsItemViewModel(
    val id: String,
    val title: String,
    val previewText: String,
    val source: String,
    val sourceId: String?,
    val imageUrl: String?,
    val categoryId: String?,
    val category: String?,
    val subcategoryIds: List<String>?,
    val datePublished: Date?,
    val topics: List<Topic>,
    val url: String,
    val article: Article,
    val isRil: Boolean = false,
    val isUpVoted: Boolean = false,
    val isSponsored: Boolean = false,
    val isTrending: Boolean = false,
    val showMore: Boolean = true,
    val showLike: Boolean = false,
    val likes: Int = 0,
    val shares: Int = 0,
    val region: String? = null,
    val cardType: String? = null,
    val isLicensed: Boolean
) : ViewModelId {
    /**
     * Exposes id unchanged as itemId, so ViewModelId consumers identify this item by its id.
     */
    override val itemId: String
        get() = id
}
