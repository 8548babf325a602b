/*
 * Reducer for the home tab container whose start state has TOP_NEWS selected, three flags false
 * and two one-shot values empty. Dispatching, state storage and scheduling are passed unchanged to
 * BaseReducer.
 */
package de.caldetix.yana.unified_stream.tab

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.StateStore
import de.caldetix.yana.mvi.StateValue

import javax.inject.Inject

class HomeTabContainerFragmentReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<HomeTabContainerResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<HomeTabContainerViewState, HomeTabContainerResult>(
    intentionDispatcher,
    stateStore,
    schedulers
) {
    /**
     * The arguments are positional, so their order must match the HomeTabContainerViewState
     * constructor.
     */
    override fun getDefaultState() =
        HomeTabContainerViewState(
            StateValue(SelectedScreen.TOP_NEWS),
            StateValue(false),
            StateValue(false),
            OneShotValue.empty(),
            StateValue(false),
            OneShotValue.empty()
        )
}
