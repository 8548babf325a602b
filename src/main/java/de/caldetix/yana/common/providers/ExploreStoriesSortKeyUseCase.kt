/*
 * Reads a comma-separated sort order from a remote config property and turns it into a list of
 * explore story type keys, emitted once as a Single.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.remoteconfig.Property

import io.reactivex.Observable
import io.reactivex.Single

class ExploreStoriesSortKeyUseCase(private val sortOrder: Property<String>) : IExploreStoriesSortKeyUseCase {

    override fun execute(): Single<List<String>> {
        // Splits the constant value on commas, drops blank pieces and maps each remaining piece to
        // a type in the same order, so "publisher,tags,,foo" gives [publisher, topic, undefined].
        return Observable.just(sortOrder.asConstant())
                .flatMap { order -> Observable.fromIterable(order.split(",")) }
                .filter { it.trim().isNotEmpty() }
                .map { getExploreStoryTypeFromSortKey(it) }
                .toList()
    }

    /**
     * Only "tags" is renamed, to "topic"; an unknown key becomes undefined rather than being
     * dropped.
     */
    private fun getExploreStoryTypeFromSortKey(sortKey: String) =
            when (sortKey) {
                "publisher" -> EXPLORE_STORY_TYPE_PUBLISHER
                "tags" -> EXPLORE_STORY_TYPE_TOPIC
                "category" -> EXPLORE_STORY_TYPE_CATEGORY
                "subcategory" -> EXPLORE_STORY_TYPE_SUBCATEGORY
                else -> EXPLORE_STORY_TYPE_UNDEFINED
            }

    companion object {
        const val EXPLORE_STORY_TYPE_PUBLISHER = "publisher"
        const val EXPLORE_STORY_TYPE_TOPIC = "topic"
        const val EXPLORE_STORY_TYPE_CATEGORY = "category"
        const val EXPLORE_STORY_TYPE_SUBCATEGORY = "subcategory"
        const val EXPLORE_STORY_TYPE_UNDEFINED = "undefined"
    }
}
