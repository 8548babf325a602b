/*
 * Keeps the latest state per concrete state class, each in its own BehaviorSubject keyed by the
 * state's runtime class. getState reads the subject's current value, and observeState hands out
 * the subject, so a subscriber gets the current state first and then updates. Both throw
 * IllegalArgumentException when no state of that exact class was ever put.
 */
package de.caldetix.yana.mvi

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.HashMap

import javax.inject.Inject

/**
 * Store of view states
 */
open class StateStore @Inject constructor(): IStateStore {

    private val states = HashMap<Class<*>, BehaviorSubject<State>>()

    /**
     * Read a state according to the [stateType]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <S : State> getState(stateType: Class<S>): S {
        return states[stateType]?.value?.let {
            if (stateType.isInstance(it)) {
                return it as S
            }
            throw IllegalArgumentException("Lack of state $stateType")
        } ?: throw IllegalArgumentException("Lack of state $stateType")
    }

    /**
     * Observe a state according to the [stateType]
     */
    @Suppress("UNCHECKED_CAST")
    override fun <S : State> observeState(stateType: Class<S>): Observable<S> {
        return (states[stateType] as? Observable<S>)
                ?: throw IllegalArgumentException("Lack of state $stateType")
    }

    /**
     * Put a state
     */
    internal open fun <S : State> putState(state: S) {
        // The first put creates the subject seeded with the state, and later puts emit into it.
        if (!states.containsKey(state::class.java)) {
            states[state::class.java] = BehaviorSubject.createDefault(state)
        } else {
            states[state::class.java]?.onNext(state)
        }
    }

}
