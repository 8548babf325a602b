/*
 * Returns the first explore story typed "publisher"; an empty or match-less list makes first throw
 * NoSuchElementException.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.models.tags.ExploreStoryModel

import io.reactivex.functions.Function

internal object PublisherExploreStoryFinder
    : Function<List<ExploreStoryModel>, ExploreStoryModel> {
    override fun apply(models: List<ExploreStoryModel>)
            = models.first { it.type == "publisher" }
}
