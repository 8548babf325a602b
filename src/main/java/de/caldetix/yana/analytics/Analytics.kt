/*
 * Sink for events of type T and for custom properties; contravariant in T.
 */
package de.caldetix.yana.analytics

interface Analytics<in T> {
    fun send(event: T)
    fun sendProperty(key: DimensionId, value: Value)
}
