package de.caldetix.yana.mvi

import java.util.concurrent.atomic.AtomicBoolean

/**
 * OneShotValue
 * Puts the value into either consumed or not consumed state.
 * The value is consumed one time only.
 * @param data that should be consumed only once
 */
class OneShotValue<out Data>(private val data: Data) {
    private val isConsumed = AtomicBoolean(false)

    /**
     * Consume data
     * Sets the consumed flag to true
     * and returns the data
     * or null if is consumed earlier
     */
    operator fun invoke(): Data? {
        // getAndSet makes consumption atomic: of several concurrent callers only one receives the
        // data.
        val consumed = isConsumed.getAndSet(true)
        return if (!consumed) {
            data
        } else {
            // null also comes back when the data itself was null, so callers cannot tell the two
            // cases apart.
            null
        }
    }

    /**
     * Consume data
     * Sets the consumed flag to true
     * perform the [code] function with data if not yet consumed
     * if called again will do nothing
     */
    operator fun invoke(code: (Data)->Unit) = invoke()?.let(code)

    companion object {
        // One instance is shared for every type. The cast is harmless because its data is null.
        private val EMPTY = OneShotValue(null)
        @Suppress("UNCHECKED_CAST")
        fun <Data> empty() = EMPTY as OneShotValue<Data>
    }
}
