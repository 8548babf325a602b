/*
 * Binds the read-it-later state and result types to BaseReducer, which receives the dispatcher and
 * schedulers. The only state logic written here is the starting state, a ReadItLaterState with all
 * defaults.
 */
package de.caldetix.yana.internal.readitlater.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.BaseReducer
import de.caldetix.yana.mvi.IIntentionDispatcher

import javax.inject.Inject

class ReadItLaterReducer @Inject constructor(
    interactor: IIntentionDispatcher<ReadItLaterResult>,
    schedulers: ISchedulers
) : BaseReducer<ReadItLaterState, ReadItLaterResult>(interactor, schedulers) {
    override fun getDefaultState(): ReadItLaterState =
        ReadItLaterState()
}
