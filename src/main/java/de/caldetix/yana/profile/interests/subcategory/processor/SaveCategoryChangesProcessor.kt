/*
 * Records the user's edits for one category in the shared session store when the done intention
 * arrives. The stored value holds the category id, the main toggle and the item list. The fetch
 * processor later reads that value back.
 */
package de.caldetix.yana.profile.interests.subcategory.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.profile.interests.CategoryChange
import de.caldetix.yana.profile.interests.IInterestChangesInSession
import de.caldetix.yana.profile.interests.subcategory.ManageSubCategoryViewModel
import de.caldetix.yana.profile.interests.subcategory.mvi.ManageSubCategoryResult
import de.caldetix.yana.profile.interests.subcategory.mvi.SetCategoryChangesDoneIntention
import de.caldetix.yana.profile.interests.subcategory.toInterestViewModel

import io.reactivex.Maybe
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Saves the changes of a category in the local [IInterestChangesInSession]
 * for the current session.
 * @property interestChangesInSession [IInterestChangesInSession] holds the changes of the categories
 */
internal class SaveCategoryChangesProcessor @Inject constructor(
    private val interestChangesInSession: IInterestChangesInSession
) : IProcessor<ManageSubCategoryResult> {

    /**
     * ignoreElements makes this stream emit no results, only completion or error. An intention
     * whose conversion is empty saves nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ManageSubCategoryResult> =
        intentions.ofType(SetCategoryChangesDoneIntention::class.java)
            .flatMapMaybe { it.saveChangesInSession() }
            .ignoreElements()
            .toObservable()

    private fun SetCategoryChangesDoneIntention.saveChangesInSession(): Maybe<Unit> = this.intent
        .toInterestViewModel()
        .map {
            // Every item must be a ManageSubCategoryViewModel, or the cast throws and the error
            // ends the stream. The inner it is the item, not the category view model.
            interestChangesInSession.add(
                CategoryChange(it.id,
                    this.isMainEnabled,
                    this.items.map { it as ManageSubCategoryViewModel }))
        }
}
