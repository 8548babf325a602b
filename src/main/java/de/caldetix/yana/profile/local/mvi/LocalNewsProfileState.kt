/*
 * Screen state holding the region items and the current view state. By default the regions are
 * empty and the view shows. restore passes both values through copyWithClearState.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.local.viewmodel.LocalItemViewModel

data class LocalNewsProfileState(
    val regions: StateValue<List<LocalItemViewModel>> = StateValue.empty(),
    val visible: StateValue<LocalNewsProfileViewState> = StateValue(LocalNewsProfileShow)
) : State() {

    override fun restore(): LocalNewsProfileState =
        copy(
            regions = regions.copyWithClearState(),
            visible = visible.copyWithClearState()
        )
}
