/*
 * Binds edition results and state to the shared reducer base, which receives the result
 * dispatcher, state store and schedulers. The only edition-specific part here is the starting
 * state.
 */
package de.caldetix.yana.profile.edition.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore
import javax.inject.Inject

/**
 * This reducer holds the state for edition screen based on the dispatched results.
 */
class EditionReducer @Inject constructor(intentionDispatcher: IIntentionDispatcher<EditionResult>,
                                         stateStore: StateStore,
                                         schedulers: ISchedulers)
    : BaseReducer<EditionState, EditionResult>(intentionDispatcher, stateStore, schedulers) {

    /**
     * Starting state has no items and the view shown.
     */
    override fun getDefaultState() = EditionState()
}
