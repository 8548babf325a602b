/*
 * Reducer for local news results that passes the dispatcher, the state store and the schedulers
 * through to BaseReducer. It adds only the default state: a LocalNewsState whose values are all
 * empty.
 */
package de.caldetix.yana.localnews.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

internal class LocalNewsReducer @Inject constructor(
    dispatcher: IIntentionDispatcher<LocalNewsResult>,
    store: StateStore,
    schedulers: ISchedulers
) : BaseReducer<LocalNewsState, LocalNewsResult>(dispatcher, store, schedulers) {

    override fun getDefaultState() = LocalNewsState()
}
