/*
 * Reduces a successful save into a state that sets the one-time navigate-back signal and turns off
 * loading and both error flags.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.mvi.StateValue

object ChangesSavedResult : InterestsResult(){

    override fun reduceState(prevState: InterestsState): InterestsState
            = prevState.copy(
            navigateBack = StateValue(Unit),
            isLoading = StateValue(false),
            isOfflineError = StateValue(false),
            isLoadingError = StateValue(false)
    )
}
