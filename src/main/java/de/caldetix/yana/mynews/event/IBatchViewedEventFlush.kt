/*
 * Declares a single flush operation for events gathered in batches.
 */
package de.caldetix.yana.mynews.event

interface IBatchViewedEventFlush {
    fun flush()
}
