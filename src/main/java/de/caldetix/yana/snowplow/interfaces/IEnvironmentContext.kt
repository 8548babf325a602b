package de.caldetix.yana.snowplow.interfaces

/**
 * Environment context that can be set on an [IEventsContextProvider] implementation.
 */
interface IEnvironmentContext {
    /**
     * Both values are non-null, so implementations must return a string even when a value is
     * unknown.
     */
    val userAgent: String
    val appVersion: String
}
