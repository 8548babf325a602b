/*
 * Sends the app's analytics to a Snowplow tracker. send turns each AnalyticsEvent into a
 * self-describing event by way of the event mapper and a schema lookup, and each StructuredEvent
 * into a Snowplow structured event. sendProperty stores a mapped dimension in the events context
 * provider and then rebuilds two tagged global contexts, so later events carry the latest
 * attributes and environment data. Screen views, the user id, pause and resume, session open and
 * close, and consent changes go to the tracker or the session handler. Shared state lives in the
 * tracker's subject and global contexts and in the events context provider.
 */
package de.caldetix.yana.snowplow

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.ConsentGranted
import com.snowplowanalytics.snowplow.event.ConsentWithdrawn
import com.snowplowanalytics.snowplow.event.ScreenView
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.Event
import de.caldetix.yana.analytics.IEventMapper
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.analytics.Value
import de.caldetix.yana.snowplow.interfaces.IConsentExpiryDateUseCase
import de.caldetix.yana.snowplow.interfaces.IEnvironmentContext
import de.caldetix.yana.snowplow.interfaces.IEventsContextProvider
import de.caldetix.yana.snowplow.interfaces.ISchemaProvider
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider
import de.caldetix.yana.snowplow.interfaces.ISnowplowSessionHandler

import java.util.UUID

import javax.inject.Inject

import timber.log.Timber

/**
 * Snowplow Tracker. This tracker differentiates
 * structured and self describing events, where
 * the first involves [StructuredEvent]s and the latter [AnalyticsEvent]s
 */
class SnowplowProvider @Inject constructor(
    private val tracker: TrackerController,
    private val schemaProvider: ISchemaProvider,
    private val eventMapper: IEventMapper,
    private val eventsContextProvider: IEventsContextProvider,
    private val sessionHandler: ISnowplowSessionHandler,
    private val expiryDate: IConsentExpiryDateUseCase,
    snowplowEnvironmentContext: IEnvironmentContext
) : ISnowplowProvider {

    /**
     * Runs once at construction, so the user agent and environment context are set before the
     * first event; the tracker property is already assigned here because constructor properties
     * are initialised before the init block.
     */
    init {
        setEnvironmentContext(snowplowEnvironmentContext)
    }

    /**
     * Only stores the values. The environment global context is rebuilt in updateGlobalContexts,
     * so a new environment reaches events only after the next sendProperty call.
     */
    fun setEnvironmentContext(environmentContext: IEnvironmentContext) {
        tracker.subject.useragent = environmentContext.getUserAgent()
        eventsContextProvider.setEnvironmentContext(environmentContext)
    }

    override fun setUserId(userId: String) {
        tracker.subject.userId = userId
    }

    override fun tagScreen(screenName: String) {
        // nameUUIDFromBytes gives a name-based UUID, so two views of one screen name share the
        // same screen id, while different names get different ids.
        tracker.track(ScreenView(screenName, UUID.nameUUIDFromBytes(screenName.toByteArray(Charsets.UTF_8))))
    }

    override fun send(event: Event) {
        // This is a when statement with no else branch, so any Event of another kind is dropped
        // with no log.
        when (event) {
            is AnalyticsEvent -> {
                val e = eventMapper.mapEvent(event)
                // The schema is looked up by the mapped event's eventName, so the keys in the
                // schema provider must match the mapper's output. The first lambda gets the schema
                // string when a schema is found, and the second runs when none is found.
                schemaProvider.getEventSchema(e.eventName).matchAction(
                    { eventSchema ->
                        trackSelfDescribingEvent(eventSchema, e)
                    },
                    {
                        // An event without a schema is not sent at all; only this warning records
                        // it.
                        Timber.w("This event has no valid schema: $event")
                    }
                )
            }

            is StructuredEvent -> {
                trackStructuredEvent(eventMapper.mapEvent(event))
            }
        }
    }

    /**
     * Track structured event
     *
     * @param event A structured event to be tracked
     */
    private fun trackStructuredEvent(event: StructuredEvent) {
        val ev = Structured(event.category, event.action).apply {
            event.label?.let { label(it) }
            event.property?.let { property(it) }
            event.value?.let { value(it.toDouble()) }
        }
        Timber.d("Tracking ${event.action} event with:, Category= ${event.category}, Property= ${event.property}, Label= ${event.label}, Value= ${event.value}")
        tracker.track(ev)
    }

    /**
     * Track self describing event
     *
     * @param s A string of the [AnalyticsEvent] schema
     * @param event The [AnalyticsEvent] to be tracked
     */
    private fun trackSelfDescribingEvent(s: String, event: AnalyticsEvent) {
        val json = SelfDescribingJson(s, event.attributes)
        Timber.d("Tracking $s event, with attributes ${event.attributes}")
        val selfDescribing = SelfDescribing(json)
        tracker.track(selfDescribing)
    }

    /**
     * Update snowplow global contexts to have latest info on context and environment context
     */
    private fun updateGlobalContexts() {
        // Both contexts are snapshots of the provider's values at call time and stay fixed in the
        // tracker until this method runs again.
        val context = SelfDescribingJson(schemaProvider.getContextSchema(), eventsContextProvider.getContext())
        val environmentContext = SelfDescribingJson(schemaProvider.getEnvironmentContextSchema(), eventsContextProvider.getEnvironmentContext())
        // The old entries under both tags are removed first, so the adds below install the fresh
        // snapshots instead of leaving the previous ones in place.
        tracker.globalContexts.remove(GLOBAL_CONTEXT_TAG_DEFAULT_CONTEXT)
        tracker.globalContexts.remove(GLOBAL_CONTEXT_TAG_ENVIRONMENT_CONTEXT)

        tracker.globalContexts.add(GLOBAL_CONTEXT_TAG_DEFAULT_CONTEXT, GlobalContext(listOf(context)))
        tracker.globalContexts.add(GLOBAL_CONTEXT_TAG_ENVIRONMENT_CONTEXT, GlobalContext(listOf(environmentContext)))
    }

    /**
     * mapDimension yields a key and value pair. After it is stored, the global contexts are
     * rebuilt so that every following event carries the attribute.
     */
    override fun sendProperty(id: DimensionId, value: Value) {
        val pair = eventMapper.mapDimension(id, value)
        eventsContextProvider.setAttribute(pair.first, pair.second)
        updateGlobalContexts()
    }

    override fun enable(enabled: Boolean) {
        if (enabled) {
            tracker.resume()
        } else {
            tracker.pause()
        }
    }

    /**
     * Passes true, so the handler pauses the current tracker session before sending the foreground
     * event; closeSession likewise resumes it before sending the background event.
     */
    override fun openSession() {
        sessionHandler.openSession(true)
    }

    override fun closeSession() {
        sessionHandler.closeSession(true)
    }

    /**
     * session is nullable, and the ?. operator skips the call when the tracker has no session
     * controller.
     */
    override fun pauseLifecycleHandler() {
        tracker.session?.pause()
    }

    override fun resumeLifecycleHandler() {
        tracker.session?.resume()
    }

    /**
     * true tracks a consent-granted event and false a consent-withdrawn event; the event id that
     * the tracker returns is discarded.
     */
    override fun setConsent(consent: Boolean) {
        if (consent) {
            grantConsent()
        } else {
            withdrawConsent()
        }
    }



    /**
     * The expiry is computed by invoking the expiry use case at tracking time. The document id and
     * version come from the constants below.
     */
    private fun grantConsent(): UUID =
        tracker.track(
            ConsentGranted(
                expiry = expiryDate(),
                documentId = DOCUMENT_ID,
                documentVersion = DOCUMENT_VERSION
            )
        )

    /**
     * all = true marks the withdrawal as covering all consent, not only this document.
     */
    private fun withdrawConsent(): UUID {
        return tracker.track(
            ConsentWithdrawn(
                all = true,
                documentId = DOCUMENT_ID,
                documentVersion = DOCUMENT_VERSION
            )
        )
    }

    /**
     * The two tags name the global contexts that updateGlobalContexts replaces, and the document
     * id and version are shared by both consent events.
     */
    private companion object {
        const val GLOBAL_CONTEXT_TAG_DEFAULT_CONTEXT = "GlobalContextTagDefaultContext"
        const val GLOBAL_CONTEXT_TAG_ENVIRONMENT_CONTEXT = "GlobalContextTagEnvironmentContext"
        const val DOCUMENT_ID = "upday-consent-doc"
        const val DOCUMENT_VERSION = "1"
    }
}
