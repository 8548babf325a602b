/*
 * Sends each click and tab event to both injected Analytics receivers, with the event objects
 * taken from EventFactory. Screen views go only to the snowplow receiver, and they pass through
 * its ISnowplowProvider.tagScreen method. The object passed as snowplow must therefore also
 * implement ISnowplowProvider, because the screen methods cast it.
 */
package de.caldetix.yana.main.event

import de.caldetix.yana.analytics.Analytics
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.snowplow.interfaces.ISnowplowProvider
import javax.inject.Inject

/**
 * A provider which takes care of sending analytics data to multiple receivers
 */
class UnifiedEventsInteractor @Inject constructor(
    firebase: Analytics<AnalyticsEvent>,
    snowplow: Analytics<AnalyticsEvent>
) : IUnifiedEventsInteractor {

    private val firebase: Analytics<AnalyticsEvent> = firebase
    private val snowplow: Analytics<AnalyticsEvent> = snowplow

    override fun topNewsClicked() = send(EventFactory.topNewsClicked)
    override fun myNewsClicked() = send(EventFactory.myNewsClicked)
    override fun localNewsClicked() = send(EventFactory.localNewsClicked)
    override fun discoverClicked() = send(EventFactory.discoverClicked)
    override fun profileClicked() = send(EventFactory.profileClicked)
    override fun tabSelected(id: String, position: Int) = send(EventFactory.tabSelected(id, position))

    /**
     * Screen names are passed as raw uppercase strings. They do not go through the capitalization
     * used for the click labels.
     */
    override fun topNewsScreen() = tag("TOP NEWS")
    override fun myNewsScreen() = tag("MY NEWS")
    override fun localNewsScreen() = tag("LOCAL")
    override fun discoverScreen() = tag("DISCOVER")
    override fun profileScreen() = tag("PROFILE")

    /**
     * Firebase is called first. If its send throws, the snowplow call is skipped for that event.
     */
    private fun send(event: AnalyticsEvent) {
        firebase.send(event)
        snowplow.send(event)
    }

    private fun tag(screen: String) {
        (snowplow as ISnowplowProvider).tagScreen(screen)
    }
}
