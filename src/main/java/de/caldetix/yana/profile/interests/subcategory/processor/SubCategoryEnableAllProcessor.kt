/*
 * Handles the enable-all toggle without any injected state. It answers each intention with the new
 * all-enabled flag and with the intention's items, each set to that flag.
 */
package de.caldetix.yana.profile.interests.subcategory.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryEnableAllIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryAllEnabledResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryItemsResult

import io.reactivex.Observable

import javax.inject.Inject

internal class SubCategoryEnableAllProcessor @Inject constructor() : IProcessor<ManageSubCategoryResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ManageSubCategoryResult> =
        intentions.ofType(ManageSubCategoryEnableAllIntention::class.java)
            .flatMap { it.enableAllItems() }

    /**
     * The flag is emitted before the updated items, and both come from the same intention.
     */
    private fun ManageSubCategoryEnableAllIntention.enableAllItems(): Observable<ManageSubCategoryResult> = Observable.just(
        SubCategoryAllEnabledResult(this.isEnabled),
        this.enableAllItemsResult())

    /**
     * Items of any other type are silently dropped, so three items with one foreign entry yield a
     * result of two.
     */
    private fun ManageSubCategoryEnableAllIntention.enableAllItemsResult() = SubCategoryItemsResult(this.items
        .filterIsInstance<ManageSubCategoryViewModel>()
        .map {
            it.copy(isEnabled = this.isEnabled)
        })
}
