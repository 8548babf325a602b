package de.caldetix.yana.snowplow.interfaces

import de.caldetix.yana.internal.utils.option.Option

/**
 * Event schemas are optional: an empty Option means that event name has no schema.
 */
interface ISchemaProvider {
    /**
     * Constructs information about context schema.
     */
    fun getContextSchema(): String

    /**
     * Constructs information about environment context schema.
     */
    fun getEnvironmentContextSchema(): String

    /**
     * @param eventName specific event name.
     * @return if supported, schema information for given event
     */
    fun getEventSchema(eventName: String): Option<String>
}
