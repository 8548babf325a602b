/*
 * Builds analytics events for bottom navigation clicks and tab selection. Each navigation event is
 * created once, on first access, and then reused; it carries its label, passed through a
 * capitalization helper, under the "stream" key.
 */
package de.caldetix.yana.unified_stream.event

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.common.util.capitalized
import de.caldetix.yana.common.util.capitalizedAll

object EventFactory {

    val topNewsClicked by lazy { "TOP NEWS".capitalizedAll.nav() }
    val myNewsClicked by lazy { "MY NEWS".capitalizedAll.nav() }
    val localNewsClicked by lazy { "LOCAL".capitalizedAll.nav() }
    val discoverClicked by lazy { "DISCOVER".capitalizedAll.nav() }
    /**
     * Uses capitalized here, whereas the other four labels use capitalizedAll.
     */
    val profileClicked by lazy { "PROFILE".capitalized.nav() }

    /**
     * Creates a fresh event on each call, since id and position vary.
     */
    fun tabSelected(id: String, position: Int): AnalyticsEvent {
        return AnalyticsEvent("tab_selected", mapOf(
                "tab_id" to id,
                "position" to position
        ))
    }

    private fun String.nav() =
        AnalyticsEvent("Bottom Navigation Bar Clicked", mapOf("stream" to this))
}
