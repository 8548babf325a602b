package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.toOneShotValue

/**
 * ProfileShowSnackErrorResult
 *
 * @property [errorMessage] snack message to show via snackbar
 */
data class ProfileShowSnackErrorResult(val errorMessage: String) : ProfileResult() {
    /**
     * Only snackError changes; items and view state are kept as before.
     */
    override fun reduceState(prevState: ProfileState): ProfileState =
            prevState.copy(showSnackMessage = errorMessage.toOneShotValue())
}
