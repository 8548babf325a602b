/*
 * Result whose reduction sets only the view state to show and leaves the regions untouched.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.mvi.StateValue

object LocalNewsProfileRegionSavedResult : LocalNewsProfileResult() {
    override fun reduceState(prevState: LocalNewsProfileState): LocalNewsProfileState =
        prevState.copy(
            visible = StateValue(LocalNewsProfileShow)
        )
}
