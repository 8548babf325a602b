package de.caldetix.yana.internal.notifications.breaking.strategies

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

class BreakingNewsTagUseCase @Inject constructor(
    private val remoteConfig: IRemoteConfigService) : IBreakingNewsTagUseCase {
    /**
     * With keep off, all notifications share one tag, so each new one replaces the last. With keep
     * on, article "42" gets "breaking_news_notification_tag:42" and stays.
     */
    override operator fun invoke(articleID: String): String {
        return if (!remoteConfig.isKeepNotificationsEnabled().asConstant()) {
            // Group all notifications under the same tag.
            // The latest one will replace the older one.
            "breaking_news_notification_tag"
        } else {
            // If the remote config keep notifications is set to true then
            // add the article id to the tag so we can keep as many notifications as news are arriving
            "breaking_news_notification_tag:$articleID"
        }
    }
}
