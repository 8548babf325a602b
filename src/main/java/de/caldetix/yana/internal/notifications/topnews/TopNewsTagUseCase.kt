/*
 * Builds the tag for top-news notifications from a remote config flag, so that all articles either
 * share one tag or each article gets its own.
 */
package de.caldetix.yana.internal.notifications.topnews

import de.caldetix.yana.remoteconfig.IRemoteConfigService

import javax.inject.Inject

/**
 * [ITopNewsTagUseCase] implementation with feature enabled check
 * @see [ITopNewsTagUseCase]
 *
 */
class TopNewsTagUseCase @Inject constructor(
    private val remoteConfigService: IRemoteConfigService
) : ITopNewsTagUseCase {

    companion object {
        const val DEFAULT_ID = "top_news_notification_tag"
    }

    /**
     * With the flag on, article "42" gives "top_news_notification_tag:42". With the flag off,
     * every article gets DEFAULT_ID.
     */
    override fun invoke(articleID: String) = if (!remoteConfigService.isKeepNotificationsEnabled().asConstant()) {
        DEFAULT_ID
    } else {
        "$DEFAULT_ID:$articleID"
    }
}
