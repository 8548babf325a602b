/*
 * Sets the loading flag to the given value and clears both error flags, leaving items and
 * navigateBack untouched.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.mvi.StateValue

data class LoadingItemResult(private val isLoading: Boolean) : InterestsResult(){

    override fun reduceState(prevState: InterestsState): InterestsState
            = prevState.copy(
                isLoading = StateValue(isLoading),
                isOfflineError = StateValue(false),
                isLoadingError = StateValue(false)
            )
}
