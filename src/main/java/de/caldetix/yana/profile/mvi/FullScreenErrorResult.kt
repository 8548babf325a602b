/*
 * Chooses what the profile screen shows after an error: a full-screen error, unless items are
 * already loaded and the error is offline.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

/**
 * FullScreenErrorResult
 *
 * @property [errorType] type of the error to show
 */
data class FullScreenErrorResult(val errorType: ErrorType) :
        ProfileResult() {
    override fun reduceState(prevState: ProfileState): ProfileState =
            if (prevState.hasItems() && errorType == ErrorType.OFFLINE) {
                // Offline with items already loaded keeps the content visible rather than covering
                // it.
                prevState.copy(viewVisibility = StateValue(ProfileShow))
            } else {
                prevState.copy(viewVisibility = StateValue(ProfileFullScreenError(errorType)))
            }
}
