/*
 * Read access to states keyed by their class, either as a snapshot or as a stream.
 */
package de.caldetix.yana.mvi

import io.reactivex.Observable

interface IStateStore {
    fun <S : State> getState(stateType: Class<S>): S
    fun <S : State> observeState(stateType: Class<S>): Observable<S>
}
