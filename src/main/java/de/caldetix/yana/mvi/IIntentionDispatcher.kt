/*
 * Accepts intentions and exposes the results derived from them, given a store for reading state.
 */
package de.caldetix.yana.mvi

import de.caldetix.yana.internal.utils.IDisposable

import io.reactivex.Observable

interface IIntentionDispatcher<Result> : IDisposable {
    fun dispatchIntention(intention: Any)
    fun observeResults(stateStore: IStateStore): Observable<Result>
}
