/*
 * Derives a notification tag from an article id, depending on the keep-notifications remote
 * setting.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class TopNewsTagUseCase
@Inject constructor(
    private val remoteConfigService: IRemoteConfigService
) : ITopNewsTagUseCase {

    override fun invoke(articleID: String): String =
        when (remoteConfigService.isKeepNotificationsEnabled().asConstant()) {
            // With the flag off, every article shares one tag. With it on, article 42 gives
            // top_news_notification_tag:42.
            false -> "top_news_notification_tag"
            true -> "top_news_notification_tag:$articleID"
        }
}
