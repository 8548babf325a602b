/*
 * Declares the tracking calls used by the app: activity start and stop, logging an event, and
 * sending logged events, on top of IService.
 */
package de.caldetix.yana.internal.services.advertisement

import de.caldetix.yana.internal.beans.InfonlineEvent
import de.caldetix.yana.internal.services.interfaces.IService

interface IAdsTrackingService : IService {

    fun trackActivityStarted()

    fun trackActivityStopped()

    fun logEvent(event: InfonlineEvent)

    fun sendLoggedEvents()
}
