package de.caldetix.yana.common.services.article

import dagger.Lazy
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IArticleUpdater
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Updates articles for multiple sources
 *
 * - manages expiration logic based on the time periods provided via Remote Config
 * - manages updates for My News and Top News
 */
class ArticleUpdater @Inject constructor(
    myNewsArticleServiceLazy: Lazy<IMyNewsArticleService>,
    topNewsArticleServiceLazy: Lazy<ITopNewsArticlesService>,
    private val timeProvider: ITimeProvider,
    private val preferenceProvider: IPreferenceProvider,
    private val remoteConfigService: IRemoteConfigService) : IArticleUpdater {
    // the services are retrieved lazily on first use
    private val topNewsService by lazy { topNewsArticleServiceLazy.get() }
    private val myNewsService by lazy { myNewsArticleServiceLazy.get() }

    /**
     * Top News is fetched only when the stored download time is older than the Remote Config
     * period or lies in the future. A delta exactly equal to the period does not count as expired.
     */
    override fun updateTopNewsIfExpired() = when {
        !isTopNewsExpired() -> {}
        else -> topNewsService.fetchArticles()
    }

    private fun isTopNewsExpired() =
        hasPassedExpiryPeriod(topNewsUpdateTimeDifferenceInMillis(), topNewsFetchLimitPeriodInMillis())

    override fun updateMyNewsIfExpired() = when {
        !isMyNewsExpired() -> {}
        else -> myNewsService.fetchArticles(Trigger.FETCH_AFTER_TIMER_EXPIRY)
    }

    /**
     * This works like the Top News check but is public and reads the My News timestamp and period.
     */
    fun isMyNewsExpired() =
        hasPassedExpiryPeriod(myNewsUpdateTimeDifferenceInMillis(), myNewsFetchLimitPeriodInMillis())

    /**
     * This always fetches both Top News and My News, skipping the expiry check. Top News goes
     * first, and only the My News fetch receives the trigger.
     */
    override fun reloadArticles(trigger: Trigger) {
        topNewsService.fetchArticles()
        myNewsService.fetchArticles(trigger)
    }

    override fun reloadMyNews(trigger: Trigger) = myNewsService.fetchArticles(trigger)

    /**
     * The result is negative when the stored download time is ahead of the device clock, which
     * hasPassedExpiryPeriod treats as expired.
     */
    private fun myNewsUpdateTimeDifferenceInMillis() =
        timeProvider.nowMillis() - preferenceProvider.mostRecentMyNewsDownloadTimeMs

    private fun topNewsUpdateTimeDifferenceInMillis() =
        timeProvider.nowMillis() - preferenceProvider.mostRecentTopNewsDownloadTimeMs

    /**
     * Remote Config holds the period in seconds, so 3600 becomes 3,600,000 ms before it is
     * compared with the millisecond delta.
     */
    private fun myNewsFetchLimitPeriodInMillis() = TimeUnit.SECONDS
        .toMillis(remoteConfigService.myNewsFetchLimitPeriodInSecProperty.asConstant())

    private fun topNewsFetchLimitPeriodInMillis() = TimeUnit.SECONDS
        .toMillis(remoteConfigService.topNewsFetchLimitPeriodInSecProperty.asConstant())

    /**
     * Checks if the [expiryPeriod] has passed since the [updateTimeDelta]
     * @param updateTimeDelta milliseconds between the most recent download time and the current device time
     * @param expiryPeriod millis for each time period
     */
    private fun hasPassedExpiryPeriod(updateTimeDelta: Long, expiryPeriod: Long) = when {
        // when update time delta is greater than expiry time it means the expiry period has passed
        updateTimeDelta > expiryPeriod -> true
        // when update time delta is negative it means the most recent download time is in the future
        updateTimeDelta < 0 -> true
        else -> false
    }
}
