/*
 * Binds BaseReducer to DeeplinkState and DeeplinkResult and passes the injected dispatcher, store
 * and schedulers through unchanged; its only logic is the default state, an empty DeeplinkState.
 */
package de.caldetix.yana.internal.deeplink.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class DeepLinkReducer @Inject constructor(
    interactor: IIntentionDispatcher<DeeplinkResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<DeeplinkState, DeeplinkResult>(
    interactor,
    stateStore,
    schedulers
) {

    override fun getDefaultState(): DeeplinkState = DeeplinkState()
}
