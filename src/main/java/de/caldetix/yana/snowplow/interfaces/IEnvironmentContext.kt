package de.caldetix.yana.snowplow.interfaces

/**
 * Environment context that can be set on an [IEventsContextProvider] implementation.
 */
interface IEnvironmentContext {
    /**
     * The user agent is null when the system gives none.
     */
    fun getUserAgent(): String?

    fun getAppVersion(): String
}
