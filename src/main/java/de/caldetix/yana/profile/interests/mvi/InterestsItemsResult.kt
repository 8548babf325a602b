/*
 * Reduces a loaded list into the state: it replaces the items, turns off loading and both error
 * flags, and keeps navigateBack.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.ViewModelId

data class InterestsItemsResult(val items: List<ViewModelId>) : InterestsResult() {

    override fun reduceState(prevState: InterestsState): InterestsState
            = prevState.copy(
            items = StateValue(items),
            isLoading = StateValue(false),
            isOfflineError = StateValue(false),
            isLoadingError = StateValue(false)
    )

}
