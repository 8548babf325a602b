package de.caldetix.yana.analytics

/**
 * Returning true means the item is filtered; the two-argument filterEvent ignores attributes
 * unless overridden.
 */
interface IAnalyticsFilter {
    /**
     * Filters the dimension.
     *
     * @param type dimension name.
     * @return true in order to filter.
     */
    fun filterDimension(type: DimensionId): Boolean

    /**
     * Filters the event.
     *
     * @param eventName event name.
     * @return true in order to filter.
     */
    fun filterEvent(eventName: String): Boolean

    /**
     * Filters the event.
     *
     * @param eventName event name.
     * @param attributes event attributes.
     * @return true in order to filter.
     */
    fun filterEvent(eventName: String, attributes: Map<String, Any?>) = filterEvent(eventName)
}
