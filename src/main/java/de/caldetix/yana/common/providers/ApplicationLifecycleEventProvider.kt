/*
 * Builds an analytics event for an application lifecycle event type, stamped with the current time
 * from the time provider.
 */
package de.caldetix.yana.common.providers

import de.caldetix.yana.internal.beans.Event
import de.caldetix.yana.internal.beans.JsonMetadata
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.useranalytics.BaseUserEventProvider

import javax.inject.Inject

class ApplicationLifecycleEventProvider @Inject constructor(private val timeProvider: ITimeProvider) :
    BaseUserEventProvider<String>() {
    override fun from(eventType: String): Event {
        val timestamp = timeProvider.now().time
        // Id 0 and empty metadata are fixed, so only the type and the timestamp vary.
        return Event.create(0, eventType, timestamp, JsonMetadata.create())
    }
}
