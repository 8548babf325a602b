package de.caldetix.yana.internal.notifications.tracking

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Implementation of [ISendSystemNotificationSettingChangedEventUseCase].
 *
 * Compares the current system notifications channel setting with the last saved state ones.
 * Send the events for the channels that have changed since last state save.
 *
 * */
class SendSystemNotificationSettingChangedEventUseCase @Inject constructor(
    private val syncAndDiffUseCase: ISystemNotificationSettingsSyncAndDiffUseCase,
    private val eventsAnalytics: IEventsAnalytics
) : ISendSystemNotificationSettingChangedEventUseCase {
    // State of the notification channels we're interested in.
    private val channels = setOf(
        "no_sound_breaking_news_notification_channel_id",
        "no_sound_top_news_notification_channel_id",
        "ril_notification_channel_id",
        "default_notification_channel_id"
    )

    /**
     * Entry point of the use case.
     *
     * @return [Completable].
     */
    override fun invoke(): Completable =
        syncAndDiffUseCase.invoke(channels)
            .toObservable()
            .flatMapCompletable(::sendEventsIfNeeded)

    /**
     * Going through the diff list and sending the associated events.
     * @param diff A list of diffs with changes between the last tracked state and the current one.
     * @return [Completable]
     * */
    private fun sendEventsIfNeeded(diff: List<SystemNotificationSettingChange>) =
        Completable.fromAction {
            // Entries whose changed flag is false produce no event at all.
            val changed = diff.filter(SystemNotificationSettingChange::changed)
            // All channels that became enabled are sent together in one event. For example,
            // breaking news and ril switched on while top news switched off gives two events. One
            // has channels [breaking_news, ril] with enabled true, the other [top_news] with
            // enabled false.
            sendEvents(changed.filter(SystemNotificationSettingChange::enabled)
                .map { it.channel.asAnalyticsString() }, true)

            // Unlike the enabled group, "default_notification_channel_id" has no mapping of its
            // own and is reported as "uncategorized".
            sendEvents(changed.filter { !it.enabled }
                .map { it.channel.asAnalyticsString() }, false)
        }

    /**
     * Sends event about notification states to analytics.
     *
     * @param channels List of channels represented as a string.
     * @param enabled A boolean indicating the enabled state of he channels.
     * */
    private fun sendEvents(channels: List<String>, enabled: Boolean) =
        if (channels.isNotEmpty()) {
            // Reached only for a non-empty list, so an unchanged diff sends nothing. The channels
            // value is sent as a list of mapped names, not as one string.
            eventsAnalytics.tagEvent(
                AnalyticsEvent(
                    "System Notification Setting Changed",
                    mapOf(
                        "channels" to channels,
                        "enabled" to enabled
                    )
                )
            )
        } else {
        }

    /**
     * Converts channel ids [String]s to meaningful ones for analytics an make
     * them more readable.
     *
     * @return Returns the new analytics tag channel name for events based on the channel name.
     **/
    private fun String.asAnalyticsString() =
        when (this) {
            "no_sound_breaking_news_notification_channel_id" -> "breaking_news"
            "ril_notification_channel_id" -> "ril"
            "no_sound_top_news_notification_channel_id" -> "top_news"
            else -> "uncategorized"
        }
}
