package de.caldetix.yana.common.providers.interfaces

import de.infonline.lib.IOLEventType

/**
 * Interface for communication between the Session proxy and the infonline library.
 */
interface IInfonlineSessionProxy {
    /**
     * Initialized the IOL session.
     */
    fun initIOLSession(offerIdentifier: String)

    /**
     * Is called when an activity was started.
     */
    fun onActivityStart()

    /**
     * Is called when an activity was stopped.
     */
    fun onActivityStop()

    /**
     * Logs an event into the session.
     */
    fun logEvent(eventType: IOLEventType, category: String, comment: String?)

    /**
     * Terminates the session.
     */
    fun terminateSession()

    /**
     * Starts the Session.
     */
    fun startSession()

    /**
     * Flushes the events from the session.
     */
    fun sendLoggedEvents()
}
