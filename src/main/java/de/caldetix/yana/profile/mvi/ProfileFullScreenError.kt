package de.caldetix.yana.profile.mvi

import de.caldetix.yana.common.state.beans.ErrorType

/**
 * Show a full screen error
 *
 * @property [errorType] type of the error to show
 */
data class ProfileFullScreenError(val errorType: ErrorType) :
        ProfileViewState()
