/*
 * Contract for turning category changes into the updated main categories, emitted once as a
 * Single.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.profile.interests.CategoryChange
import io.reactivex.Single

interface ICalculateCategoryChangesUseCase {
    operator fun invoke(changes : List<CategoryChange>) : Single<List<Category>>
}
