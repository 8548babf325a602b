/*
 * Reducer for the main activity: it hands the result dispatcher, state store and schedulers to
 * BaseReducer for MainActivityResult values.
 */
package de.caldetix.yana.main

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.unifiedstream.tabs.MainActivityViewState

import javax.inject.Inject

class MainActivityReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<MainActivityResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<MainActivityViewState, MainActivityResult>(
    intentionDispatcher,
    stateStore,
    schedulers
) {
    /**
     * The starting state is a MainActivityViewState built only from its constructor defaults.
     */
    override fun getDefaultState() = MainActivityViewState()
}
