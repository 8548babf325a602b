/*
 * Turns a failed save into state in which loading stops and exactly one error flag is raised,
 * chosen by the error type.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

data class SaveChangesErrorResult(private val errorType: ErrorType)
    : InterestsResult(){
    override fun reduceState(prevState: InterestsState): InterestsState = when (errorType) {
        // Only OFFLINE sets the offline flag; every other error type falls to the else branch and
        // sets the loading error instead.
        ErrorType.OFFLINE -> prevState.copy(
            isLoading = StateValue(false),
            isOfflineError = StateValue(true),
            isLoadingError = StateValue(false)
        )
        else -> prevState.copy(
            isLoading = StateValue(false),
            isOfflineError = StateValue(false),
            isLoadingError = StateValue(true)
        )
    }
}
