/*
 * Keeps the newest value per key; after each put the strategy decides whether every value goes to
 * the callback and the buffer empties.
 */
package de.caldetix.yana.common.util

class Buffer<T>(private val strategy: FlushStrategy<T>) {
    private val items = mutableMapOf<Any, T>()

    fun put(key: Any, o: T, onFlush: (List<T>) -> Unit) {
        items[key] = o
        if (strategy.shouldFlush(items.values)) {
            flush(onFlush)
        }
    }

    fun flush(onFlush: (List<T>) -> Unit) {
        onFlush(items.values.toList())
        // Runs only after the callback returns, so an exception there leaves the items in place.
        items.clear()
    }

    interface FlushStrategy<T> {
        fun shouldFlush(items: Collection<T>): Boolean
    }
}
