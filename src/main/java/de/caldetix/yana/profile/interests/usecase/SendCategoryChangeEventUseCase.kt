/*
 * Tags an analytics event for each category whose selection differs between the stored categories
 * and a given list. invoke walks the stored main categories and looks each one up by id in the
 * given list. For each match it compares the main selection, then checks every subcategory of the
 * given entry against the stored category's subcategories.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.ICategoryDataModel
import io.reactivex.Completable
import java.util.Collections
import javax.inject.Inject

class SendCategoryChangeEventUseCase @Inject constructor(
        private val categoryDataModel: ICategoryDataModel,
        private val eventsAnalytics: IEventsAnalytics
) : ISendCategoryChangeEventUseCase {
    
    /**
     * The mapped results are collected and then discarded. The Completable only drives the event
     * side effects and completes once every main category has been checked.
     */
    override operator fun invoke(categoryChange: List<Category>) : Completable =
            categoryDataModel.getOrFetchCategoriesOnce()
                    .flattenAsObservable { it }
                    .filter { it.isMainCategory }
                    .map { sendCategoryChangeEventIfCategoryChanged(categoryChange, it) }
                    .toList()
                    .ignoreElement()

    private fun sendCategoryChangeEventIfCategoryChanged(
            categoryChange: List<Category>, category: Category) {
        categoryChange.firstOrNull { it.id == category.id }?.let { updated ->
            if (updated.isSelected != category.isSelected) {
                sendCategoryChangeEvent(updated)
            }
            sendSubcategoryChangeEvents(updated, category)
        } ?: Category.EMPTY
    }

    /**
     * The given entry is passed first, so its subcategories are the ones iterated, and each event
     * names that entry's subcategory.
     */
    private fun sendSubcategoryChangeEvents(category: Category, updated: Category) {
        category.subCategories.forEach { sub ->
            // A subcategory without a counterpart counts as changed
            val updatedSub = updated.subCategories.firstOrNull { it.id == sub.id }
            if (updatedSub == null || sub.isSelected != updatedSub.isSelected) {
                sendCategoryChangeEvent(sub)
            }
        }
    }

    private fun sendCategoryChangeEvent(category: Category) {
        eventsAnalytics.tagEvent("Category Selection in Settings", createCategoryChangeAttr(category))
    }

    private fun createCategoryChangeAttr(category: Category): Map<String, String> = 
            Collections.singletonMap("Category", category.id)
    
}
