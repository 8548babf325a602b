/*
 * Forwards analytics events, user properties, identifiers and session calls to Braze through
 * BrazeProxy, once an IAnalyticsFilter lets them through and an IEventMapper reshapes them.
 * refreshBrazeFeatures applies remote flags: it drops the lifecycle listener, switches the SDK on
 * or off, detaches in-app messages if needed, then registers the listener again. Session opens and
 * closes are posted to the UI scheduler, while all other calls run on the caller's thread.
 */
package de.caldetix.yana.braze

import android.app.Application

import com.braze.models.outgoing.BrazeProperties

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IAnalyticsFilter
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.braze.user.IBrazeUserPropertySetter
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import javax.inject.Inject

import timber.log.Timber

class BrazeProvider @Inject constructor(
    private val application: Application,
    private val schedulers: ISchedulers,
    private val brazeProxy: BrazeProxy,
    private val brazeUserPropertySetter: IBrazeUserPropertySetter,
    private val brazeAnalyticsFilter: IAnalyticsFilter,
    private val eventMapper: IEventMapper,
    private val inAppMessagingProvider: IBrazeInAppMessagingProvider
) :
    IBrazeProvider {

    override fun refreshBrazeFeatures(brazeFeatures: BrazeFeatures) {
        // Unregistering first means the SDK is toggled with no Braze lifecycle listener attached.
        // applyBrazeFeatures then registers exactly one listener again, whether brazeEnabled is
        // true or false.
        brazeProxy.ensureUnregisteredActivityLifecycleCallbacks()
        sdkEnabled(brazeFeatures.brazeEnabled)
        // In-app messages are only ever detached here. Turning the flag back on registers nothing
        // new.
        if (!brazeFeatures.inAppMessages) {
            inAppMessagingProvider.unregisterInAppMessageManager()
        }
        applyBrazeFeatures(brazeFeatures)
    }

    override fun setPushId(pushRegistrationToken: String) {
        brazeProxy.setPushId(pushRegistrationToken)
    }

    override fun setCustomerId(customerId: String) {
        brazeProxy.setCustomerId(customerId)
    }

    override fun send(event: AnalyticsEvent) {
        // Events the filter rejects are dropped without any log.
        if (brazeAnalyticsFilter.filterEvent(event.eventName, event.attributes)) {
            val mappedEvent = eventMapper.mapEvent(event)
            Timber.d(
                """Sending : '${mappedEvent.eventName}' with attributes:|'${mappedEvent.attributes}'"""
                    .trimMargin()
            )
            // With an empty attribute map, no properties object is sent. Otherwise the attributes
            // go through toAppboyProperties, and each proxy call also asks for an immediate flush.
            if (mappedEvent.attributes.isEmpty()) {
                brazeProxy.logCustomEvent(mappedEvent.eventName)
            } else {
                brazeProxy.logCustomEvent(
                    mappedEvent.eventName,
                    mappedEvent.attributes.toAppboyProperties()
                )
            }
        }
    }

    override fun sendProperty(id: DimensionId, value: Value) {
        if (brazeAnalyticsFilter.filterDimension(id)) {
            val (mappedId, mappedValue) = eventMapper.mapDimension(id, value)
            // Logs the id and value from before mapping, not the Braze name and value that are
            // actually set.
            Timber.d("Sending Braze property: $id with value: $value")
            brazeUserPropertySetter.setUserProperty(mappedId, mappedValue)
        }
    }

    override fun openSession() {
        // The session opens later on the UI scheduler, so it has not started yet when this
        // returns.
        schedulers.ui.scheduleDirect {
            brazeProxy.openSession(application)
        }
    }

    override fun closeSession() {
        schedulers.ui.scheduleDirect {
            brazeProxy.closeSession(application)
        }
    }

    private fun sdkEnabled(enable: Boolean) {
        if (enable) {
            brazeProxy.enableBraze(application)
        } else {
            brazeProxy.disableBraze(application)
        }
    }

    /**
     * Only Int, String, Boolean and Double values are copied, and nulls or other types are skipped
     * without error. Example: mapOf("count" to 3, "ratio" to 1.5f) yields a property only for
     * count.
     */
    private fun Map<String, Any?>.toAppboyProperties(): BrazeProperties =
        BrazeProperties().also {
            forEach { entry ->
                when (entry.value) {
                    is Int -> it.addProperty(entry.key, entry.value as Int)
                    is String -> it.addProperty(entry.key, entry.value as String)
                    is Boolean -> it.addProperty(entry.key, entry.value as Boolean)
                    is Double -> it.addProperty(entry.key, entry.value as Double)
                }
            }
        }

    private fun applyBrazeFeatures(features: BrazeFeatures) {
        // Session and analytics both print brazeEnabled, since one flag controls both.
        val featuresLog = """Braze Session Management: ${features.brazeEnabled},
            Braze Event Analytics: ${features.brazeEnabled},
            In App Messages: ${features.inAppMessages}"""
        Timber.d(featuresLog)
        brazeProxy.registerActivityLifecycleCallbacks()
    }
}
