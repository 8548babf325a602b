/*
 * Reducer that folds each MainActivityResult into a new MainActivityViewState, passing the
 * injected dispatcher, state store and schedulers on to BaseReducer.
 */
package de.caldetix.yana.unified_stream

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
) : BaseReducer<MainActivityViewState, MainActivityResult>(intentionDispatcher, stateStore, schedulers) {
    /**
     * The state given to BaseReducer as its default, built entirely from MainActivityViewState
     * constructor defaults.
     */
    override fun getDefaultState(): MainActivityViewState = MainActivityViewState()
}
