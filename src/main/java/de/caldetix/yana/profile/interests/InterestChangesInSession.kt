/*
 * Keeps the pending category changes, at most one per category id, and posts the current list to
 * the has-changes interactor after every add and after reset, so both calls report the new
 * contents right away.
 */
package de.caldetix.yana.profile.interests

import de.caldetix.yana.profile.interests.usecase.IHasChangesToSaveInteractor

import javax.inject.Inject

class InterestChangesInSession @Inject constructor(
        private val hasChangesToSaveInteractor: IHasChangesToSaveInteractor
): IInterestChangesInSession{

    private val changes = arrayListOf<CategoryChange>()

    override fun add(change: CategoryChange) {
        // replace an earlier change of the same category
        changes.removeAll { it.id == change.id }
        // Appending puts a changed category last, so changing A, then B, then A again leaves the
        // order B, A.
        changes.add(change)
        // emit changes
        hasChangesToSaveInteractor.postChange(changes)
    }

    /**
     * Returns a copy, so callers cannot alter the stored list.
     */
    override fun get(): List<CategoryChange> = changes.toList()

    override fun reset() {
        changes.clear()
        // emit changes
        hasChangesToSaveInteractor.postChange(listOf())
    }
}
