package de.caldetix.yana.localnews.mvi.tabs

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

/**
 * MVI Reducer. It receives the required data coming from the intents
 * and than it updates the model.
 */
class LocalNewsTabsReducer @Inject constructor(
    dispatcher: IIntentionDispatcher<LocalNewsTabsResult>, store: StateStore, schedulers: ISchedulers
) : BaseReducer<LocalNewsTabsState, LocalNewsTabsResult>(dispatcher, store, schedulers) {

    /**
     * All values start empty, so tabs holds nothing until a DeepLinkResult or LocalTabsResult is
     * reduced.
     */
    override fun getDefaultState() = LocalNewsTabsState()
}
