/*
 * Holds the interests screen state as StateValue fields: the item list, a one-time navigate-back
 * signal, a loading flag and separate offline and loading error flags.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.common.state.BaseLoadingAndErrorState
import de.caldetix.yana.mvi.StateValue

data class InterestsState(val items: StateValue<out List<Any>> = StateValue.empty(),
                          val navigateBack: StateValue<Unit> = StateValue.empty(),
                          val isLoading: StateValue<Boolean> = StateValue(false),
                          val isOfflineError: StateValue<Boolean> = StateValue(false),
                          val isLoadingError: StateValue<Boolean> = StateValue(false))
    : BaseLoadingAndErrorState() {

    /**
     * Returns a copy in which each field has passed through copyWithClearState; the arguments are
     * positional, so they must follow the constructor's parameter order or values land in the
     * wrong fields.
     */
    override fun restore() = copy(
            items.copyWithClearState(),
            navigateBack.copyWithClearState(),
            isLoading.copyWithClearState(),
            isOfflineError.copyWithClearState(),
            isLoadingError.copyWithClearState()
    )
}
