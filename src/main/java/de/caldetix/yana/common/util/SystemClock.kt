/*
 * Implements Clock with wall-clock milliseconds since the epoch, read fresh on each access of now.
 */
package de.caldetix.yana.common.util

class SystemClock : Clock {
    override val now: Long
        get() = System.currentTimeMillis()
}
