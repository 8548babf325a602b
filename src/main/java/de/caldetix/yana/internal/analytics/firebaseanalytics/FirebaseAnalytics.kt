/*
 * Forwards analytics events and user properties to a Firebase analytics provider, passing each
 * through an event mapper first. send maps the event, then logs it with its attributes wrapped in
 * an immutable bundle, or by name alone when there are no attributes. sendProperty maps a
 * dimension to a key and a value, then clears, sets or rejects the property depending on the kind
 * of value.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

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
        val event = eventMapper.mapEvent(event)

        if (!event.attributes.isEmpty()) {
            analytics.logEvent(event.eventName, BundleImmutable(event.attributes))
        } else {
            analytics.logEvent(event.eventName)
        }
    }

    override fun sendProperty(id: DimensionId, value: Value<Any>) {
        val (key, mappedValue) = eventMapper.mapDimension(id, value)
        // Booleans and ints are stored as their toString text, so true becomes "true" and 42
        // becomes "42". Any other kind of Value throws UnsupportedOperationException.
        when(mappedValue) {
            is Value.EmptyValue -> analytics.clearUserProperty(key)
            is Value.StringValue -> setUserProperty(key, mappedValue.value)
            is Value.BooleanValue -> setUserProperty(key, mappedValue.value.toString())
            is Value.IntValue -> setUserProperty(key, mappedValue.value.toString())
            else -> throwUnsupportedException(value)
        }
    }

    private fun setUserProperty(key: String, value: String) {
        analytics.setUserProperty(key, value)
    }

    /**
     * The message names the class of the unmapped value passed to sendProperty, not the class of
     * the mapped value that was rejected.
     */
    private fun throwUnsupportedException(value: Value<*>) {
        throw UnsupportedOperationException("Firebase does not support values of type ${value::class.java.simpleName}")
    }
}
