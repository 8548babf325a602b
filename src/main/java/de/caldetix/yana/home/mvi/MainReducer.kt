/*
 * Injectable reducer for the main screen that passes its dispatcher, state store and schedulers to
 * BaseReducer, typed on MainState and MainResult.
 */
package de.caldetix.yana.home.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

/**
 * Main view state mapping
 */
internal class MainReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<MainResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<MainState, MainResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * Returns a new MainState built only from its constructor defaults.
     */
    override fun getDefaultState(): MainState = MainState()
}
