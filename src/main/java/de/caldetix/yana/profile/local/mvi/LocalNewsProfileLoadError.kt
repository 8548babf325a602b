/*
 * View state for a failed load, holding the error type to show.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.common.state.beans.ErrorType

data class LocalNewsProfileLoadError(val errorType: ErrorType) : LocalNewsProfileViewState()
