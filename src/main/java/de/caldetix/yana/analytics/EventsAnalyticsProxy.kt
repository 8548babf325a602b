/*
 * Fans analytics calls out to the injected providers. Screens go only to Snowplow, events go to
 * Snowplow, Adjust, Firebase and Braze, and custom dimensions go to Braze, Firebase and Snowplow.
 * Both string-based tagEvent overloads and tagException build an AnalyticsEvent and pass it to
 * tagEvent(Event), so that one method decides the routing for every event. A Switchboard from
 * getSwitchboard turns Snowplow on or off through the same provider.
 */
package de.caldetix.yana.analytics

import de.caldetix.yana.adjust.IAdjustAnalytics
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider
import javax.inject.Inject
import timber.log.Timber

/**
 * Events analytics proxy forwarding to Snowplow, Adjust, Firebase and Braze.
 *
 */
open class EventsAnalyticsProxy @Inject constructor(
    firebaseAnalytics: Analytics<in AnalyticsEvent>,
    private val brazeProvider: IBrazeProvider,
    private val snowplowProvider: ISnowplowProvider,
    private val adjustAnalytics: IAdjustAnalytics
) : IEventsAnalytics {

    /**
     * The contravariant constructor parameter is stored as Analytics<AnalyticsEvent> through an
     * unchecked cast.
     */
    private val firebaseAnalytics: Analytics<AnalyticsEvent> =
        firebaseAnalytics as Analytics<AnalyticsEvent>

    /**
     * Each call returns a new anonymous Switchboard, and every one acts on the same
     * snowplowProvider.
     */
    fun getSwitchboard(): IEventsAnalytics.Switchboard = object : IEventsAnalytics.Switchboard {
        override fun enableSnowplow(enabled: Boolean) {
            snowplowProvider.enable(enabled)
        }
    }

    override fun tagScreen(screen: String) {
        Timber.d("Tagging screen <$screen>.")

        snowplowProvider.tagScreen(screen)
    }

    override fun tagEvent(eventName: String) {
        tagEvent(AnalyticsEvent(eventName))
    }

    override fun tagEvent(eventName: String, attributes: Map<String, Any>) {
        tagEvent(AnalyticsEvent(eventName, attributes))
    }

    /**
     * Snowplow and Adjust receive the event unchanged. Firebase and Braze are given only
     * AnalyticsEvent, so a StructuredEvent is converted with toAnalyticsEvent separately for each
     * of the two.
     */
    override fun tagEvent(event: Event) {
        Timber.d("Tagging event <$event>.")

        snowplowProvider.send(event)
        adjustAnalytics.send(event)

        when (event) {
            is AnalyticsEvent -> event
                .also(firebaseAnalytics::send)
                .also(brazeProvider::send)
            is StructuredEvent -> event
                .also { firebaseAnalytics.send(it.toAnalyticsEvent()) }
                .also { brazeProvider.send(it.toAnalyticsEvent()) }
        }
    }

    override fun setCustomDimension(type: DimensionId, value: Value) {
        Timber.d("Setting custom dimension <$type> with value <$value>.")

        brazeProvider.sendProperty(type, value)
        firebaseAnalytics.sendProperty(type, value)
        snowplowProvider.sendProperty(type, value)
    }

    /**
     * Builds an "Application error" event with the message and the fixed programmingLanguage
     * "KOTLIN". It adds stackTrace, lineNumber, className and exceptionName only when they are
     * non-null, because the map holds non-null values. Being an AnalyticsEvent, the result reaches
     * all four providers through tagEvent.
     */
    override fun tagException(throwable: Throwable) {
        Timber.d("Tagging exception <${throwable.message}>")

        val message = throwable.emptyOrDefaultMessage()
        val stackTrace = throwable.stackTraceToString()
        // lineNumber and className both come from this single element, so when it is null both
        // attributes are left out.
        val stackTraceElement = throwable.stackTraceElement()
        val lineNumber = stackTraceElement?.lineNumber
        val className = stackTraceElement?.eventClassName()
        val exceptionName = throwable.exceptionName()

        val attributes = mutableMapOf<String, Any>()

        attributes["message"] = message
        attributes["programmingLanguage"] = "KOTLIN"
        if (stackTrace != null) attributes["stackTrace"] = stackTrace
        if (lineNumber != null) attributes["lineNumber"] = lineNumber
        if (className != null) attributes["className"] = className
        if (exceptionName != null) attributes["exceptionName"] = exceptionName

        AnalyticsEvent("Application error", attributes).also(::tagEvent)
    }
}
