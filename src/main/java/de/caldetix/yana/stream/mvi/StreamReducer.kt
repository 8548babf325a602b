package de.caldetix.yana.stream.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.mvi.StateValue

import javax.inject.Inject

class StreamReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<StreamResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<StreamState, StreamResult>(intentionDispatcher, stateStore, schedulers) {
    /**
     * Starts with one empty StateValue and one holding an empty list; any further fields keep
     * their defaults. The first page (0) is fetched by the initial load, which keeps the page, so
     * the next page to fetch starts at 1.
     */
    override fun getDefaultState(): StreamState =
        StreamState(StateValue.empty(), StateValue(emptyList()), page = 1)
}
