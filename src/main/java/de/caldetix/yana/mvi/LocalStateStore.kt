/*
 * Keeps the latest state of one state type locally and forwards every other type to the global
 * StateStore. Every put also goes to the global store.
 */
package de.caldetix.yana.mvi

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class LocalStateStore<S : State>(
    private val globalStateStore: StateStore,
    private val stateType: Class<S>
) : IStateStore {

    private val statesStream = BehaviorSubject.create<S>()

    @Suppress("UNCHECKED_CAST")
    override fun <S : State> getState(stateType: Class<S>) = if (this.stateType == stateType) {
        // Throws until putState has been called with this type, which is why BaseReducer seeds the
        // store during construction.
        statesStream.value ?: throw IllegalArgumentException("Lack of local state $stateType")
    } else {
        globalStateStore.getState(stateType)
    } as S

    @Suppress("UNCHECKED_CAST")
    override fun <S : State> observeState(stateType: Class<S>) = if (this.stateType == stateType) {
        statesStream
    } else {
        globalStateStore.observeState(stateType)
    } as Observable<S>

    internal fun putState(state: S) {
        // This is an exact class match, so a subclass of stateType goes only to the global store.
        if (state.javaClass == stateType) statesStream.onNext(state)
        globalStateStore.putState(state)
    }
}
