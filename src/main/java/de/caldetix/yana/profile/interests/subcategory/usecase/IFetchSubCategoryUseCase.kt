/*
 * Contract for streaming a category's subcategories mapped to their translated names, one map per
 * emission.
 */
package de.caldetix.yana.profile.interests.subcategory.usecase

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.Id

import io.reactivex.Observable

interface IFetchSubCategoryUseCase {
    operator fun invoke(categoryId: Id): Observable<Map<Category, String>>
}
