/*
 * Builds the analytics events sent when a bottom-navigation item or a tab is clicked. Each of the
 * five navigation events is created on first access and then reused, and it carries its label as
 * the "stream" property of a "Bottom Navigation Bar Clicked" event. The profile label goes through
 * getCapitalized, while the other four use getCapitalizedAll.
 */
package de.caldetix.yana.main.event

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.common.util.getCapitalized
import de.caldetix.yana.common.util.getCapitalizedAll

object EventFactory {
    val topNewsClicked: AnalyticsEvent by lazy { "TOP NEWS".getCapitalizedAll().nav() }
    val myNewsClicked: AnalyticsEvent by lazy { "MY NEWS".getCapitalizedAll().nav() }
    val localNewsClicked: AnalyticsEvent by lazy { "LOCAL".getCapitalizedAll().nav() }
    val discoverClicked: AnalyticsEvent by lazy { "DISCOVER".getCapitalizedAll().nav() }
    val profileClicked: AnalyticsEvent by lazy { "PROFILE".getCapitalized().nav() }

    /**
     * A new event is built on each call, because the tab id and position change from call to call.
     */
    fun tabSelected(id: String, position: Int) =
        AnalyticsEvent(
            "tab_selected",
            mapOf(
                "tab_id" to id,
                "position" to position
            )
        )

    /**
     * Puts the receiver string under the single "stream" key. All five navigation events share
     * this event name.
     */
    private fun String.nav() =
        AnalyticsEvent("Bottom Navigation Bar Clicked", mapOf("stream" to this))
}
