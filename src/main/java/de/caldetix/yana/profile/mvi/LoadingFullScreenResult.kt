/*
 * Switches the profile view to a full-screen loading indicator while leaving items and all other
 * fields untouched.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.StateValue

/**
 * LoadingFullScreenResult
 */
object LoadingFullScreenResult : ProfileResult() {
    override fun reduceState(prevState: ProfileState): ProfileState =
            prevState.copy(viewVisibility = StateValue(ProfileFullScreenLoading))
}
