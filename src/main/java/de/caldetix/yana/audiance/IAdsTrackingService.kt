package de.caldetix.yana.audiance

import de.caldetix.yana.audiance.infonline.InfonlineEvent
import de.caldetix.yana.internal.services.interfaces.IService

/**
 * Activity start and stop feed session tracking. Events passed to logEvent are held until
 * sendLoggedEvents pushes them out.
 */
interface IAdsTrackingService : IService {

    /**
     * Track the point in time when the activity is started.
     */
    fun trackActivityStarted()

    /**
     * Track the point in time when the activity is stopped.
     */
    fun trackActivityStopped()

    /**
     * Triggers a view appearance event and
     * tracks provided information.
     * @param event - the event to log.
     */
    fun logEvent(event: InfonlineEvent)

    /**
     * Send Infonline events which have
     * been logged but not sent yet.
     */
    fun sendLoggedEvents()
}
