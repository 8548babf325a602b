package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

/**
 * The reducers for **MyNewsTab**
 * @param intentionDispatcher the dispatcher to dispatch intentions
 * @param stateStore the current state
 * @param schedulers the schedulers to use
 */
class MyNewsTabContainerFragmentReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<MyNewsTabsContainerResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * A fresh MyNewsTabsContainerViewState with its default values is the starting state for this
     * reducer.
     */
    override fun getDefaultState() = MyNewsTabsContainerViewState()
}
