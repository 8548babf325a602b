/*
 * Declares one call, flush, which takes no arguments and returns nothing.
 */
package de.caldetix.yana.internal.event

interface IBatchViewedEventFlush {
    fun flush()
}
