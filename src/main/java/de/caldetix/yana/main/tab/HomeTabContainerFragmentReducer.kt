/*
 * Builds the home tab container's reducer by passing its injected dispatcher, state store and
 * schedulers straight to BaseReducer and supplying the default view state.
 */
package de.caldetix.yana.main.tab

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
    schedulers: ISchedulers,
) : BaseReducer<HomeTabContainerViewState, HomeTabContainerResult>(
    intentionDispatcher,
    stateStore,
    schedulers
) {

    /**
     * Starts on TOP_NEWS with the MyNews marker hidden and the local news and discover tabs off;
     * both one-shot fields start empty, so nothing is pending for the deep-link message or the
     * profile pulse until ShowDeeplinkDisabledMessageResult or ShowProfilePulseResult sets it.
     */
    override fun getDefaultState(): HomeTabContainerViewState =
        HomeTabContainerViewState(
            select = StateValue(SelectedScreen.TOP_NEWS),
            showMarker = StateValue(false),
            enableLocalNews = StateValue(false),
            showDeeplinkFeatureDisabled = OneShotValue.empty(),
            showDiscover = StateValue(false),
            profilePulse = OneShotValue.empty(),
        )
}
