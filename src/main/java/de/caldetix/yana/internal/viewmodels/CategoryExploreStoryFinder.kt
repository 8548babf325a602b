/*
 * Picks the first explore story whose type is "category" and hands it back as an Option rather
 * than a raw nullable.
 */
package de.caldetix.yana.internal.viewmodels

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.functions.Function

internal object CategoryExploreStoryFinder
    : Function<List<ExploreStoryModel>, Option<ExploreStoryModel>> {
    override fun apply(models: List<ExploreStoryModel>): Option<ExploreStoryModel> {
        // On an empty or match-less list, firstOrNull yields null, which asObj turns into the
        // Option.
        return models.firstOrNull { it.type == "category" }.asObj()
    }
}
