package de.caldetix.yana.search.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

/**
 * The search state it's only purpose is to store the current state, which is applied to the view using the result.
 * It defines the initial state by default values.
 */
data class SearchState(
        val searchResults: StateValue<List<Any>> = StateValue.empty(),
        val searchError: StateValue<Throwable> = StateValue.empty(),
        val searchQuery: StateValue<String> = StateValue.empty(),
        val showProgress: StateValue<Boolean> = StateValue(false),
        val showKeyboard: StateValue<Boolean> = StateValue(true)) : State()
