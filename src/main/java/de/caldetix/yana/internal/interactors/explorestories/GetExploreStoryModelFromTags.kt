/*
 * Turns the article's nerTags into "topic" models whose text and request id are both the tag,
 * keeping only the first entries up to the configured maximum. The work runs inside a Single when
 * it is subscribed.
 */
package de.caldetix.yana.internal.interactors.explorestories

import de.caldetix.yana.R
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IResourceProvider

import io.reactivex.Single

import javax.inject.Inject

import kotlin.math.min

class GetExploreStoryModelFromTags @Inject constructor(
    private val resourceProvider: IResourceProvider
) {

    /**
     * A getter, so the resource is read again on each access.
     */
    private val maximumNumberOfVisibleTags: Int
        get() = resourceProvider.getInteger(R.integer.max_explore_stories_tags)

    fun get(article: Article) =
        Single.fromCallable {
            article.nerTags.subList(0, getMaxNerTagsList(article)).map {
                ExploreStoryModel(
                    type = "topic",
                    text = it,
                    requestId = it
                )
            }
        }

    /**
     * Bounds the subList end, e.g. max 5 with 3 tags gives 3, and no tags give an empty list.
     */
    private fun getMaxNerTagsList(article: Article) = min(
        maximumNumberOfVisibleTags,
        article.nerTags.size
    )
}
