/*
 * Reduces SearchMviResult values into SearchState through BaseReducer, using the dispatcher and
 * schedulers it is given.
 */
package de.caldetix.yana.internal.search.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher

import javax.inject.Inject

/**
 * Reducer for the result of every [SearchIntention]
 */
internal class SearchReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<SearchMviResult>,
    schedulers: ISchedulers
) : BaseReducer<SearchState, SearchMviResult>(intentionDispatcher, schedulers) {

    /**
     * A getter, so each access builds a fresh SearchState with its defaults.
     */
    override val defaultState: SearchState
        get() = SearchState()
}
