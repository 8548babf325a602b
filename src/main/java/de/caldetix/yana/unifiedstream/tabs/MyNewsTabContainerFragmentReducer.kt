package de.caldetix.yana.unifiedstream.tabs

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

/**
 * Implementation of [BaseReducer] for the my news tabs container.
 *
 * @param intentionDispatcher Instance of the [IIntentionDispatcher].
 * @param stateStore          Instance of the [StateStore].
 */
class MyNewsTabContainerFragmentReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<MyNewsTabsContainerResult>,
    stateStore: StateStore,
    schedulers: ISchedulers) : BaseReducer<MyNewsTabsContainerViewState, MyNewsTabsContainerResult>(
        intentionDispatcher,
        stateStore,
        schedulers) {

    /**
     * Since this reducer supports generic types the framework
     * needs to know how to instantiate the empty state instance.
     */
    override fun getDefaultState() = MyNewsTabsContainerViewState()
}
