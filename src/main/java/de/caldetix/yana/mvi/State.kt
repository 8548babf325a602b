package de.caldetix.yana.mvi

import java.util.concurrent.atomic.AtomicLong

/**
 * Abstract state
 */
abstract class State {

    companion object {
        /**
         * The counter is shared by all State subclasses, so ids stay unique across state types.
         */
        private val lastStateId = AtomicLong(1)
    }

    @Suppress("unused")
    var stateId: Long = lastStateId.getAndIncrement()
        private set

    /**
     * Copy this state to a new state with new [stateId]
     */
    fun copyToNewState(): State {
        // This mutates and returns the same instance; only stateId changes.
        stateId = lastStateId.getAndIncrement()
        return this
    }

    /**
     * Restore state
     */
    open fun restore(): State {
        return this
    }

}
