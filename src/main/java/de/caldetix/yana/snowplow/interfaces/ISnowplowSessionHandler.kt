/*
 * Opens and closes tracking sessions, told whether the app is in the foreground.
 */
package de.caldetix.yana.snowplow.interfaces

interface ISnowplowSessionHandler {
    /**
     * Open
     */
    fun openSession(foreground: Boolean)

    /**
     * Close
     */
    fun closeSession(foreground: Boolean)
}
