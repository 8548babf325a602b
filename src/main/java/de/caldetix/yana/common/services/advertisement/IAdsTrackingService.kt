package de.caldetix.yana.common.services.advertisement

import de.caldetix.yana.common.beans.InfonlineEvent
import de.caldetix.yana.internal.services.interfaces.IService

/**
 * Base interface for all advertisement tracking services
 */
interface IAdsTrackingService : IService {
    /**
     *  Logs the provided [InfonlineEvent]
     */
    fun logEvent(event: InfonlineEvent)

    /**
     *  Informs the provider that the activity started.
     */
    fun trackActivityStarted()

    /**
     *  Informs the provider that the activity stopped.
     */
    fun trackActivityStopped()

    /**
     *  Sends all pending logged events.
     */
    fun sendLoggedEvents()
}
