/*
 * Reducer for the local news profile screen, which passes the dispatcher, state store and
 * schedulers to BaseReducer. Its default state has empty regions and LocalNewsProfileShow as the
 * view state.
 */
package de.caldetix.yana.profile.local.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

class LocalNewsProfileReducer @Inject constructor(
    intentionDispatcher: IIntentionDispatcher<LocalNewsProfileResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<LocalNewsProfileState, LocalNewsProfileResult>(intentionDispatcher, stateStore, schedulers) {
    override fun getDefaultState(): LocalNewsProfileState =
        LocalNewsProfileState()
}
