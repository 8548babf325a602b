/*
 * Fits the shared base reducer to the interests screen by passing on its dispatcher, state store
 * and schedulers unchanged and by supplying an empty InterestsState as the starting state.
 */
package de.caldetix.yana.profile.interests.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class InterestsReducer @Inject constructor(
        intentionDispatcher: IIntentionDispatcher<InterestsResult>,
        stateStore: StateStore,
        schedulers: ISchedulers
)
    : BaseReducer<InterestsState, InterestsResult>(
        intentionDispatcher = intentionDispatcher,
        stateStore = stateStore,
        schedulers = schedulers
) {

    /**
     * Defaults give no items, no pending navigation, and all three flags false.
     */
    override fun getDefaultState() = InterestsState()

}
