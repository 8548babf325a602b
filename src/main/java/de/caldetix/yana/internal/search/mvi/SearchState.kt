/*
 * Holds the search screen's state, each field wrapped in StateValue; a fresh state starts with
 * empty results, error and query, progress hidden and keyboard shown.
 */
package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.StateValue

data class SearchState(
        val searchResults: StateValue<List<Any>> = StateValue.empty(),
        val searchError: StateValue<Throwable> = StateValue.empty(),
        val searchQuery: StateValue<String> = StateValue.empty(),
        val showProgress: StateValue<Boolean> = StateValue(false),
        val showKeyboard: StateValue<Boolean> = StateValue(true)
) : State()
