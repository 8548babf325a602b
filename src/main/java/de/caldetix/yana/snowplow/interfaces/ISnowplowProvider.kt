package de.caldetix.yana.snowplow.interfaces

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.Event

/**
 * Extends Analytics<Event>, so it also receives general events. Lifecycle and session calls come
 * in pairs: pause/resume and open/close.
 */
interface ISnowplowProvider : Analytics<Event> {
    /**
     * Enables snowplow tracking.
     */
    fun enable(enabled: Boolean)

    /**
     * Tags view with given screen name.
     */
    fun tagScreen(screenName: String)

    /**
     * Pauses the lifecycle handler.
     */
    fun pauseLifecycleHandler()

    /**
     * Opens session tracking.
     */
    fun openSession()

    /**
     * Resumes the lifecycle handler.
     */
    fun resumeLifecycleHandler()

    /**
     * Closes session tracking.
     */
    fun closeSession()

    /**
     * Sets the user id.
     */
    fun setUserId(userId: String)

    /**
     * Sets the user consent.
     */
    fun setConsent(consent: Boolean)
}
