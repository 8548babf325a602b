/*
 * Returns a fixed list of three notification channel ids, built anew on each call; two of them are
 * the channels IsPushEnabledUseCase checks.
 */
package de.caldetix.yana.common.usecase

import de.caldetix.yana.common.notifications.IGetSupportedNotificationChannelsUseCase
import javax.inject.Inject

class GetSupportedNotificationChannelsUseCase @Inject constructor(
) : IGetSupportedNotificationChannelsUseCase {

    override fun invoke(): List<String> =
        listOf("no_sound_breaking_news_notification_channel_id",
            "no_sound_top_news_notification_channel_id",
            "ril_notification_channel_id"
        )
}
