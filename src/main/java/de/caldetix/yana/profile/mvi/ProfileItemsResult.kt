package de.caldetix.yana.profile.mvi

import de.caldetix.yana.mvi.StateValue
import de.caldetix.yana.profile.viewmodel.ProfileItemViewModel

/**
 * ProfileItemsResult
 *
 * @property [items] items to show in the profile
 */
data class ProfileItemsResult(val items: List<ProfileItemViewModel>) :
        ProfileResult() {
    /**
     * Replaces all items and sets the view state to show content, ending any loading or full
     * screen error.
     */
    override fun reduceState(prevState: ProfileState): ProfileState =
            prevState.copy(items = StateValue(items), viewVisibility = StateValue(ProfileShow))
}
