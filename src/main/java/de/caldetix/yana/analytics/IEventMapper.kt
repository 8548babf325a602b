package de.caldetix.yana.analytics

/**
 * Event/Dimension mapper.
 */
interface IEventMapper {
    /**
     * Maps event.
     *
     * @param event Event.
     * @return mapped event.
     */
    fun mapEvent(event: AnalyticsEvent): AnalyticsEvent

    /**
     * Maps event.
     *
     * @param event Event.
     * @return mapped event.
     */
    fun mapEvent(event: StructuredEvent) = event

    /**
     * Maps dimension.
     *
     * @param type dimension type.
     * @param value dimension value.
     * @return mapped pair of type/value.
     */
    fun mapDimension(type: DimensionId, value: Value): Pair<String, Value>
}
