/*
 * Hands the My News result dispatcher, state store and schedulers to BaseReducer, and supplies a
 * MyNewsState built from its default arguments as the default state.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class MyNewsReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<MyNewsResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<MyNewsState, MyNewsResult>(intentionDispatcher, stateStore, schedulers) {
    override fun getDefaultState(): MyNewsState = MyNewsState()
}
