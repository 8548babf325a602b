/*
 * Forwards analytics events and user properties to a Firebase analytics provider. Each event or
 * dimension first passes through the injected IEventMapper; send then logs the mapped event name,
 * with its non-null attributes when there are any, and sendProperty sets or clears a user property
 * depending on the mapped value's type.
 */
package de.caldetix.yana.firebase.analytics

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.internal.models.BundleImmutable

import javax.inject.Inject

class FirebaseAnalytics @Inject constructor(
    private val analytics: IFirebaseAnalyticsProvider,
    private val eventMapper: IEventMapper
) : Analytics<AnalyticsEvent> {
    override fun send(event: AnalyticsEvent) {
        val firebaseEvent = eventMapper.mapEvent(event)
        // Emptiness is checked before null values are filtered out, so an event whose attributes
        // are all null still takes the bundle branch, with an empty bundle.
        if (!firebaseEvent.attributes.isEmpty()) {
            // null attribute values are left out
            analytics.logEvent(firebaseEvent.eventName,
                    BundleImmutable(firebaseEvent.attributes.filterValues { it != null }))
        } else {
            analytics.logEvent(firebaseEvent.eventName)
        }
    }

    override fun sendProperty(id: DimensionId, value: Value) {
        val (firstDimension, secondDimension) = eventMapper.mapDimension(id, value)
        // Boolean and Int values are sent as their toString text, so true becomes "true" and 5
        // becomes "5". EmptyValue clears the property, and any other Value type throws.
        when (secondDimension) {
            is Value.EmptyValue -> analytics.clearUserProperty(firstDimension)
            is Value.StringValue -> setUserProperty(firstDimension, secondDimension.value)
            is Value.BooleanValue -> {
                setUserProperty(firstDimension, secondDimension.value.toString())
            }
            is Value.IntValue -> setUserProperty(firstDimension, secondDimension.value.toString())
            else -> throwUnsupportedException(value)
        }
    }

    private fun setUserProperty(name: String, value: String) {
        analytics.setUserProperty(name, value)
    }

    private fun throwUnsupportedException(value: Value): Nothing {
        throw UnsupportedOperationException(
            "Firebase does not support values of type ${value.javaClass.simpleName}")
    }
}
