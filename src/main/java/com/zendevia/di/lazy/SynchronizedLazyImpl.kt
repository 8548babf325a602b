/*
 * Computes a value once on first access using double-checked locking; after that, a volatile read
 * returns it without taking the lock.
 */
package com.zendevia.di.lazy

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) :
    Lazy<T>,
    Serializable {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UninitializedValue

    /**
     * With no lock passed in, the instance itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() =
            if (_value !== UninitializedValue) {
                _value as T
            } else {
                synchronized(lock) {
                    // Checked again inside the lock so a thread that waited does not run the
                    // initializer twice.
                    if (_value === UninitializedValue) {
                        _value = initializer!!()
                        // Dropping the initializer frees what it captured.
                        initializer = null
                    }
                    _value as T
                }
            }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    /**
     * Calling toString never triggers initialization.
     */
    override fun toString(): String = if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    // Serializes as an already initialized lazy holding the current value
    private fun writeReplace(): Any = InitializedLazyImpl(value)
}
