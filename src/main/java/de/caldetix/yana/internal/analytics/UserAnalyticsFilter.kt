/*
 * Decides which user events may be sent by allowing only events whose acronyms appear in a
 * comma-separated remote-config string. The list is built once, on the first filterEvent call, and
 * the instance keeps it from then on.
 */
package de.caldetix.yana.internal.analytics

import de.caldetix.yana.analytics.DimensionId
import de.caldetix.yana.analytics.IAnalyticsFilter
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class UserAnalyticsFilter
@Inject
constructor(config: IRemoteConfigService) : IAnalyticsFilter {

    // Comma-separated acronyms from remote config, resolved on first use
    private val allowed: List<String> by lazy {
        acronymsToEvents(config.enabledUserEvents.asConstant())
    }

    override fun filterEvent(eventName: String): Boolean =
            allowed.contains(eventName)

    override fun filterDimension(dimension: DimensionId): Boolean =
            throw Throwable("Method not supported.")

    private fun acronymsToEvents(acronyms: String): List<String> {
        // Each comma-separated item maps to at most one event. Unknown items are logged and
        // dropped, so "td, xx" yields only teaser_displayed.
        return acronyms.split(",")
                .mapNotNull { asEvent(it) }
    }

    private fun asEvent(acronym: String): String? {
        return try {
            // The item is lowercased and trimmed first, so " TPND" matches tpnd; valueOf throws
            // for any other name.
            Acronym.valueOf(acronym.lowercase(Locale.getDefault()).trim()).event
        } catch (exception: Throwable) {
            Timber.e("unknown user-event acronym: $acronym")
            null
        }
    }

    enum class Acronym(val event: String) {
        tpnd("teaser_push_notification_displayed"),
        tpnr("teaser_push_notification_received"),
        tpnl("teaser_push_notification_launched"),
        td("teaser_displayed"),
        to("teaser_opened"),
        ti("interested_enabled")
    }
}
