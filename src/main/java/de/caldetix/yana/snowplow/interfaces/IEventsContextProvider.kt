package de.caldetix.yana.snowplow.interfaces

import de.caldetix.yana.analytics.Value

/**
 * Keeps two separate maps, attribute context and environment context, each handed out as a
 * read-only Map.
 */
interface IEventsContextProvider {
    /**
     * Return property context.
     */
    fun getContext(): Map<String, Any>

    /**
     * Return environment context.
     */
    fun getEnvironmentContext(): Map<String, Any>

    /**
     * Attach global attribute.
     */
    fun setAttribute(key: String, value: Value)

    /**
     * Set environment context.
     */
    fun setEnvironmentContext(environmentContext: IEnvironmentContext)
}
