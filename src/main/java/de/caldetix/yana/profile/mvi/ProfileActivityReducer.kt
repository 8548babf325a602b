/*
 * Binds the base reducer to profile activity view state and hands it the dispatcher of activity
 * results, the state store and the schedulers. Beyond that, it only supplies the starting state.
 */
package de.caldetix.yana.profile.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

/**
 * ProfileActivityReducer
 */
class ProfileActivityReducer @Inject /* ktlint-disable max-line-length */ constructor(
    intentionDispatcher: IIntentionDispatcher<IResult<ProfileActivityViewState>>,
    stateStore: StateStore,
    schedulers: ISchedulers
    /* ktlint-enable max-line-length */
) : BaseReducer<ProfileActivityViewState, IResult<ProfileActivityViewState>>(
    intentionDispatcher,
    stateStore,
    schedulers
) {
    /**
     * A ProfileActivityViewState built with its default values is the state that reduction starts
     * from.
     */
    override fun getDefaultState() = ProfileActivityViewState()
}
