package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.common.state.beans.ErrorType
import de.caldetix.yana.mvi.StateValue

/**
 * Ends a failed fetch: the view shows the load error of the given type; the region list is left unchanged.
 */
data class LocalNewsProfileErrorResult(
    private val errorType: ErrorType
) : LocalNewsProfileResult() {

    override fun reduceState(prevState: LocalNewsProfileState): LocalNewsProfileState =
        prevState.copy(
            visible = StateValue(LocalNewsProfileLoadError(errorType))
        )
}
