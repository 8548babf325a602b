/*
 * Emits a title result holding the name of the interest that each initial intention resolves to.
 */
package de.caldetix.yana.profile.interests.subcategory.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryInitialIntention
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SubCategoryTitleResult
import de.caldetix.yana.profile.interests.subcategory.toInterestViewModel

import io.reactivex.Observable

import javax.inject.Inject

class SubCategoryTitleProcessor @Inject constructor(
) : IProcessor<ManageSubCategoryResult> {

    /**
     * switchMapMaybe drops a pending lookup when a newer initial intention arrives, and a lookup
     * that completes empty emits no title.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ManageSubCategoryResult> =
        intentions.ofType(ManageSubCategoryInitialIntention::class.java)
            .switchMapMaybe { it.toInterestViewModel() }
            .map<ManageSubCategoryResult> {SubCategoryTitleResult(it.name)}
}
