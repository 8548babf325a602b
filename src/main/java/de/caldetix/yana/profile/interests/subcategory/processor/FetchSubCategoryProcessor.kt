/*
 * Turns each initial intention into two results: the sub-category items of a category, and whether
 * every item is enabled. The intention is first converted to its category view model. Its
 * sub-categories are then fetched by id and mapped to items with translated labels. Finally, any
 * change already stored in the session for that category overrides the fetched enabled states, so
 * unsaved edits survive a reload.
 */
package de.caldetix.yana.profile.interests.subcategory.processor

import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.models.Id
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.IInterestChangesInSession
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryInitialIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryAllEnabledResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryItemsResult
import de.caldetix.yana.profile.interests.subcategory.toInterestViewModel
import de.caldetix.yana.profile.interests.subcategory.usecase.IFetchSubCategoryUseCase

import io.reactivex.Observable

import javax.inject.Inject

internal class FetchSubCategoryProcessor @Inject constructor(
    private val fetchSubCategory: IFetchSubCategoryUseCase,
    private val sessionChanges: IInterestChangesInSession
) : IProcessor<ManageSubCategoryResult> {

    /**
     * flatMapMaybe drops any intention whose conversion is empty. Each emission of the fetch
     * yields an items result followed by an all-enabled flag. An empty item list reports true,
     * because all() on an empty list is true.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ManageSubCategoryResult> =
        intentions.ofType(ManageSubCategoryInitialIntention::class.java)
            .flatMapMaybe { it.toInterestViewModel() }
            .flatMap { category ->
                fetchSubCategory(Id.from(category.id))
                    .map { toTranslatedList(it) }
                    .map { applySessionChanges(it, category.id) }
            }.flatMap { items ->
                Observable.just(
                    SubCategoryItemsResult(items),
                    SubCategoryAllEnabledResult(items.all { it.isEnabled })
                )
            }

    /**
     * Each map entry becomes one item: the label is the translation and the enabled state is the
     * category's isSelected. Item order follows the map's iteration order.
     */
    private fun toTranslatedList(subCategories: Map<Category, String>) = subCategories
        .map { (category, translation) ->
            ManageSubCategoryViewModel(
                id = category.id,
                label = translation,
                isEnabled = category.isSelected)
        }

    private fun applySessionChanges(
        items: List<ManageSubCategoryViewModel>,
        categoryId: String
    ): List<ManageSubCategoryViewModel> {

        // Only the first session change whose id matches the category is used; with no match the
        // fetched list is returned as is. Within a match, an item takes the changed sub-category's
        // isEnabled when one exists for its id and keeps its fetched value otherwise. For example,
        // if item A was fetched disabled and the change marks A enabled, A comes out enabled.
        return sessionChanges.get().firstOrNull { it.id == categoryId }
            ?.let { change ->
                items.map { item ->
                    item.copy(
                        isEnabled = change.subCategoryForId(item.id)?.isEnabled ?: item.isEnabled
                    )
                }
            } ?: items
    }
}
