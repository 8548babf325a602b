package de.caldetix.yana.search.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

/**
 * The reducer for the search which controls the data providers and lifecycle of the view.
 */
class SearchReducer @Inject constructor(
        intentionDispatcher: IIntentionDispatcher<SearchMviResult>,
        stateStore: StateStore,
        schedulers: ISchedulers) : BaseReducer<SearchState, SearchMviResult>(
        intentionDispatcher,
        stateStore,
        schedulers) {

    /**
     * Gets the default state.
     */
    override fun getDefaultState() = SearchState()
}
