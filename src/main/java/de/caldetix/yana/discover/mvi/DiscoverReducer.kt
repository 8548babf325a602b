/*
 * Binds the shared reducer base to the Discover state and result types, passing the injected
 * dispatcher, state store and schedulers straight through.
 */
package de.caldetix.yana.discover.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

class DiscoverReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<DiscoverResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<DiscoverState, DiscoverResult>(
    intentionDispatcher,
    stateStore,
    schedulers
) {
    /**
     * Starting state has details set to Loading and no outbrain value.
     */
    override fun getDefaultState(): DiscoverState = DiscoverState()
}
