/*
 * Builds the updated list of main categories from a list of user changes. invoke loads the stored
 * categories and keeps only the main ones. Each category whose id matches a change goes to
 * getChangedCategoryModel. That method sets the category's weight from the change and gets the
 * subcategory weights from changedSubCategories. Categories with no matching change pass through
 * unchanged.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.convertSelectedToCategoryWeight
import de.caldetix.yana.internal.models.ICategoryDataModel
import de.caldetix.yana.profile.interests.CategoryChange
import io.reactivex.Single
import javax.inject.Inject

class CalculateCategoryChangesUseCase @Inject constructor(
    private val categoryDataModel: ICategoryDataModel
) : ICalculateCategoryChangesUseCase {
    
    /**
     * Non-main categories are left out of the result, and a change whose id matches no main
     * category has no effect. If several changes share an id, only the first one counts.
     */
    override operator fun invoke(changes: List<CategoryChange>): Single<List<Category>> =
        categoryDataModel.getOrFetchCategoriesOnce()
            .flattenAsObservable { it }
            .filter { it.isMainCategory }
            .flatMapSingle {
                val change = changes.firstOrNull { change ->
                    change.id == it.id
                }

                if (change != null) {
                    getChangedCategoryModel(it, change)
                } else {
                    Single.just(it)
                }
            }
            .toList()
    
    internal fun getChangedCategoryModel(category: Category, change: CategoryChange) =
        Single.fromCallable {
            val set = changedSubCategories(category, change)
            category.copy(weight = convertSelectedToCategoryWeight(change.enabled), 
                    subCategories = set)
        }
    
    private fun changedSubCategories(category: Category, change: CategoryChange): Set<Category> =
        category.subCategories.map { child ->
            val model = change.subCategoryForId(child.id)
            // Subcategories the change does not mention keep their stored weight.
            if (model != null) {
                child.copy(weight = convertSelectedToCategoryWeight(model.isEnabled))
            } else {
                child
            }
        }.toSet()
}
