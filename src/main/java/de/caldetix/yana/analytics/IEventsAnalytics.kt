package de.caldetix.yana.analytics

/**
 * Events analytics abstraction.
 */
interface IEventsAnalytics {
    /**
     * Sends screen tag.
     *
     * @param screen Name of the screen.
     */
    fun tagScreen(screen: String)

    /**
     * Sends event.
     *
     * @param eventName of the event.
     */
    fun tagEvent(eventName: String)

    /**
     * Sends event.
     *
     * @param eventName of the event.
     * @param attributes event attributes.
     */
    fun tagEvent(eventName: String, attributes: Map<String, Any>)

    /**
     * Sends event.
     *
     * @param event Event instance.
     */
    fun tagEvent(event: Event)

    /**
     * Sets custom analytics dimension.
     *
     * @param type Dimension type.
     * @param value Dimension value.
     */
    fun setCustomDimension(type: DimensionId, value: Value)

    /**
     * Tags exception
     *
     * @param throwable throwable to be sent
     */
    fun tagException(throwable: Throwable)

    /**
     * Switchboard.
     */
    interface Switchboard {
        /**
         * Enables Snowplow.
         *
         * @param enabled boolean flag indicating desired state.
         */
        fun enableSnowplow(enabled: Boolean)
    }
}
