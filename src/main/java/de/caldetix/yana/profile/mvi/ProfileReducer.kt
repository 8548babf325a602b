/*
 * Binds the base reducer to ProfileState and passes it the dispatcher of ProfileResult values, the
 * state store and the schedulers. It adds only the starting state.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

/**
 * ProfileReducer
 */
class ProfileReducer @Inject /* ktlint-disable max-line-length */ constructor(
    intentionDispatcher: IIntentionDispatcher<ProfileResult>,
    stateStore: StateStore,
    schedulers: ISchedulers
    /* ktlint-enable max-line-length */
) : BaseReducer<ProfileState, ProfileResult>(intentionDispatcher, stateStore, schedulers) {
    /**
     * Reduction begins from a ProfileState with default values.
     */
    override fun getDefaultState() = ProfileState()
}
