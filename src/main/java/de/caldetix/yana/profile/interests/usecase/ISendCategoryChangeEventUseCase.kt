/*
 * Contract for sending analytics events for categories whose selection changed.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.beans.Category
import io.reactivex.Completable

interface ISendCategoryChangeEventUseCase {
    operator fun invoke(currentCategories : List<Category>): Completable
}
