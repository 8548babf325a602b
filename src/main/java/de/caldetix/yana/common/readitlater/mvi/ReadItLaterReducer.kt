/*
 * Binds the generic base reducer to this feature's state and result types, with its dispatcher,
 * store and schedulers supplied by injection.
 */
package de.caldetix.yana.common.readitlater.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher
import de.caldetix.yana.mvi.StateStore

import javax.inject.Inject

class ReadItLaterReducer @Inject constructor(
        interactor: IIntentionDispatcher<ReadItLaterResult>,
        stateStore: StateStore,
        schedulers: ISchedulers
) : BaseReducer<ReadItLaterState, ReadItLaterResult>(interactor, stateStore, schedulers) {

    /**
     * The state used before any result arrives: no articles, edit mode off, EDIT buttons, empty
     * title.
     */
    override fun getDefaultState(): ReadItLaterState = ReadItLaterState()
}
