/*
 * Reducer result that replaces isRefreshing with a new StateValue holding the flag.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.mvi.StateValue

data class RefreshResult(val isRefreshing: Boolean) : MainResult() {
    override fun reduceState(prevState: MainState) =
        prevState.copy(isRefreshing = StateValue(isRefreshing))
}
