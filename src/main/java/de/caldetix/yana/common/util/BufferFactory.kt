/*
 * Builds buffers that flush once the caller's size measure of the held values reaches or passes
 * the given maximum.
 */
package de.caldetix.yana.common.util

import javax.inject.Inject

class BufferFactory<T> @Inject constructor() {
    fun sized(max: Int, sizeOf: (Collection<T>) -> Int) =
        Buffer(MaxSizeFlushStrategy(max, sizeOf))

    private class MaxSizeFlushStrategy<T>(
        private val max: Int, private val size: (Collection<T>) -> Int
        ) : Buffer.FlushStrategy<T> {

            // With max 3 and a count as size, the third distinct key flushes; a repeated key does
            // not grow the count.
            override fun shouldFlush(items: Collection<T>) =
                size(items) >= max
    }
}
