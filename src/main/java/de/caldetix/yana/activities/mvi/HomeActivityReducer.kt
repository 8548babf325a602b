/*
 * Reducer for the home activity, handing the dispatcher, state store and schedulers to
 * BaseReducer.
 */
package de.caldetix.yana.activities.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class HomeActivityReducer
@Inject constructor(intentionDispatcher: IIntentionDispatcher<HomeActivityResult>,
                    stateStore: StateStore,
                    schedulers: ISchedulers)
    : BaseReducer<HomeActivityState, HomeActivityResult>(intentionDispatcher, stateStore, schedulers) {

    // Starts with both loading-dialog values empty, so no dialog is requested until a result
    // arrives.
    override fun getDefaultState() = HomeActivityState()
}
