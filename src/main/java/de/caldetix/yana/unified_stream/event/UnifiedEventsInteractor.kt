/*
 * Sends unified stream analytics. Click and tab events are built by EventFactory and sent to both
 * the firebase and snowplow senders. Screen views go only to snowplow, tagged with the raw
 * upper-case labels rather than the capitalized ones used in click events.
 */
package de.caldetix.yana.unified_stream.event

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider

import javax.inject.Inject

class UnifiedEventsInteractor @Inject constructor(
    private val firebase: Analytics<AnalyticsEvent>,
    private val snowplow: Analytics<AnalyticsEvent>
) : IUnifiedEventsInteractor {

    override fun topNewsClicked() { send(EventFactory.topNewsClicked) }
    override fun myNewsClicked() { send(EventFactory.myNewsClicked) }
    override fun localNewsClicked() { send(EventFactory.localNewsClicked) }
    override fun discoverClicked() { send(EventFactory.discoverClicked) }
    override fun profileClicked() { send(EventFactory.profileClicked) }
    override fun tabSelected(id: String, position: Int) {
        send(EventFactory.tabSelected(id, position))
    }

    override fun topNewsScreen() {
        tag("TOP NEWS")
    }

    override fun myNewsScreen() {
        tag("MY NEWS")
    }

    override fun localNewsScreen() {
        tag("LOCAL")
    }

    override fun discoverScreen() {
        tag("DISCOVER")
    }

    override fun profileScreen() {
        tag("PROFILE")
    }

    /**
     * Sends to firebase first, then snowplow, using the same event instance.
     */
    private fun send(event: AnalyticsEvent) {
        firebase.send(event)
        snowplow.send(event)
    }

    /**
     * Casts snowplow to ISnowplowProvider, so the injected snowplow instance must implement it, or
     * any screen call throws ClassCastException.
     */
    private fun tag(screenName: String) {
        (snowplow as ISnowplowProvider).tagScreen(screenName)
    }
}
