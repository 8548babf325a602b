/*
 * Contract for posting the current list of category changes.
 */
package de.caldetix.yana.profile.interests.usecase

import de.caldetix.yana.profile.interests.CategoryChange

interface IHasChangesToSaveInteractor {
    fun postChange(changes: List<CategoryChange>)
}
