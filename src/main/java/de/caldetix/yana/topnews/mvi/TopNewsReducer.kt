/*
 * Ties the top news result type and state to BaseReducer and hands it the injected result
 * dispatcher, state store and schedulers. Apart from that wiring, the only thing this class adds
 * is the starting state.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class TopNewsReducer @Inject constructor(
        intentionDispatcher: IIntentionDispatcher<TopNewsResult>,
        stateStore: StateStore,
        schedulers: ISchedulers
) : BaseReducer<TopNewsState, TopNewsResult>(
        intentionDispatcher,
        stateStore,
        schedulers
) {
    /**
     * State used before any result is reduced.
     */
    override fun getDefaultState(): TopNewsState = TopNewsState()
}
