/*
 * Holds the profile screen state: its item list, which view is shown, and a one-shot snack
 * message.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

data class ProfileState(
    val items: StateValue<List<Any>> = StateValue.empty(),
    val viewVisibility: StateValue<ProfileViewState> = StateValue(ProfileShow),
    val showSnackMessage: OneShotValue<String> = OneShotValue.empty()
) : State() {
    /**
     * Only items and viewVisibility go through copyWithClearState. showSnackMessage is carried
     * over as it is.
     */
    override fun restore(): State = copy(
        items = items.copyWithClearState(),
        viewVisibility = viewVisibility.copyWithClearState()
    )
}
