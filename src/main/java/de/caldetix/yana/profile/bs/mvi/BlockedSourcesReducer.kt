/*
 * Binds BaseReducer to the blocked-sources state and result types, passing the injected
 * dispatcher, store and schedulers straight through. It contributes only the default state.
 */
package de.caldetix.yana.profile.bs.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class BlockedSourcesReducer @Inject constructor(
        intentionDispatcher: IIntentionDispatcher<BlockedSourcesResult>,
        stateStore: StateStore,
        schedulers: ISchedulers
) : BaseReducer<BlockedSourcesState, BlockedSourcesResult>(
        intentionDispatcher,
        stateStore,
        schedulers
) {
    /**
     * A new state built from the constructor defaults on every call.
     */
    override fun getDefaultState(): BlockedSourcesState = BlockedSourcesState()
}
