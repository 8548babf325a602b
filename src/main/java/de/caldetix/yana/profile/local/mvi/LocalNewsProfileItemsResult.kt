/*
 * Result carrying the mapped region items. Reducing it stores them in the state and sets the view
 * state to LocalNewsProfileShow, which replaces any loading state.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.mvi.toStateValue
import de.caldetix.yana.profile.local.viewmodel.LocalItemViewModel

data class LocalNewsProfileItemsResult(
    private val regions: List<LocalItemViewModel>
) : LocalNewsProfileResult() {

    override fun reduceState(prevState: LocalNewsProfileState): LocalNewsProfileState =
        prevState.copy(
            regions = regions.toStateValue(),
            visible = StateValue(LocalNewsProfileShow)
        )
}
