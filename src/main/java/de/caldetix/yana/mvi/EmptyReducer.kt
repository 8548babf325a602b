/*
 * A reducer whose default state is a fresh EmptyState, wired to a dispatcher that produces
 * IResult<EmptyState>.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import javax.inject.Inject

class EmptyReducer @Inject constructor(
    intentionDispatcher: BaseIntentionDispatcher<IResult<EmptyState>>,
    stateStore: StateStore,
    schedulers: ISchedulers
) : BaseReducer<EmptyState, IResult<EmptyState>>(intentionDispatcher, stateStore, schedulers) {
    override fun getDefaultState() = EmptyState()
}
