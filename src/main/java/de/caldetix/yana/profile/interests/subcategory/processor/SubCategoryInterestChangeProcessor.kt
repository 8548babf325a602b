/*
 * Turns each change-selected intention into two results: whether every sub-category is enabled
 * after the change, and the item list with the changed entry's enabled flag replaced. Both are
 * computed only from the intention's own items and sub-category, so the processor keeps no state
 * between intentions.
 */
package de.caldetix.yana.profile.interests.subcategory.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.subcategory.mvi.ChangeSubCategorySelectedIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryAllEnabledResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryItemsResult

import io.reactivex.Observable

import javax.inject.Inject

class SubCategoryInterestChangeProcessor @Inject constructor(
) : IProcessor<ManageSubCategoryResult> {

    /**
     * Transforms incoming [ChangeSubCategorySelectedIntention]s into [ManageSubCategoryResult]s
     *
     * @param intentions Observable of incoming intentions
     * @return observable of the [ManageSubCategoryResult] stream
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ManageSubCategoryResult> =
        intentions.ofType(ChangeSubCategorySelectedIntention::class.java)
            .flatMap {
                // For every intention the all-enabled result is emitted first and the items result
                // second; flatMap merges these pairs into the one output stream.
                Observable.just(
                    allItemsChangeResult(it),
                    itemChangeResult(it))
            }

    /**
     * Transforms the viewModel.
     * Creates new list of checked/unchecked [ManageSubCategoryViewModel]
     */
    private fun itemChangeResult(intention: ChangeSubCategorySelectedIntention): SubCategoryItemsResult =
        intention.items
            .map { it as ManageSubCategoryViewModel }
            .map {
                // Items are matched by id, so any item with the changed sub-category's id gets the
                // new flag, and the rest are passed on unchanged.
                if (it.id != intention.subCategory.id) it
                else it.copy(isEnabled = intention.isEnabled)
            }.let {SubCategoryItemsResult(it)}

    /**
     * Checks whether all [ManageSubCategoryViewModel]s are enabled after the change.
     */
    private fun allItemsChangeResult(intention: ChangeSubCategorySelectedIntention): SubCategoryAllEnabledResult =
        intention.items
            .map { it as ManageSubCategoryViewModel }
            .filter { it.id != intention.subCategory.id }
            .let {
                // The changed item is filtered out above, so its old flag is ignored and the new
                // one used: other items [on, on] with isEnabled false gives false, with true gives
                // true. With no other items, the result is just isEnabled.
                val allItemsEnable = it.all { it.isEnabled } && intention.isEnabled
                SubCategoryAllEnabledResult(allItemsEnable)
            }
}
