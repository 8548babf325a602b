/*
 * Decides when top news and my news must be fetched again and starts those fetches. It compares
 * the time since the last stored download with a remote-config period given in seconds. Both fetch
 * services are resolved lazily, so neither is created until an expiry check passes or a reload is
 * requested.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class ArticleUpdater @Inject constructor(
   private val myNewsArticleServiceLazy: dagger.Lazy<IMyNewsArticleService>,
   private val topNewsArticleServiceLazy: dagger.Lazy<ITopNewsArticlesService>,
   private val timeProvider: ITimeProvider,
   private val preferenceProvider: IPreferenceProvider,
   private val remoteConfigService: IRemoteConfigService
) : IArticleUpdater {
   /**
    * `by lazy` caches the instance, so `dagger.Lazy.get()` runs at most once through this
    * property, on first use.
    */
   private val topNewsService: ITopNewsArticlesService by lazy {
       topNewsArticleServiceLazy.get()
   }

   private val myNewsService: IMyNewsArticleService by lazy {
       myNewsArticleServiceLazy.get()
   }

   override fun updateTopNewsIfExpired() {
       if (isTopNewsExpired()) {
           topNewsService.fetchArticles()
       }
   }

   private fun isTopNewsExpired() = hasPassedExpiryPeriod(
       topNewsUpdateTimeDifferenceInMillis(),
       topNewsFetchLimitPeriodInMillis()
   )

   override fun updateMyNewsIfExpired() {
       if (isMyNewsExpired()) {
           // Passes `FETCH_AFTER_TIMER_EXPIRY` as the trigger; the reload methods pass their
           // caller's trigger instead.
           myNewsService.fetchArticles(Trigger.FETCH_AFTER_TIMER_EXPIRY)
       }
   }

   fun isMyNewsExpired() = hasPassedExpiryPeriod(
       myNewsUpdateTimeDifferenceInMillis(),
       myNewsFetchLimitPeriodInMillis()
   )

   override fun reloadArticles(trigger: Trigger) {
       // Both feeds are fetched without any expiry check, top news first.
       topNewsService.fetchArticles()
       myNewsService.fetchArticles(trigger)
   }

   override fun reloadMyNews(trigger: Trigger) {
       myNewsService.fetchArticles(trigger)
   }

   private fun myNewsUpdateTimeDifferenceInMillis() = timeProvider.nowMillis() -
       preferenceProvider.getMostRecentMyNewsDownloadTimeMs()

   private fun topNewsUpdateTimeDifferenceInMillis() = timeProvider.nowMillis() -
       preferenceProvider.getMostRecentTopNewsDownloadTimeMs()

   private fun myNewsFetchLimitPeriodInMillis() =
       TimeUnit.SECONDS.toMillis(remoteConfigService.getMyNewsFetchLimitPeriodInSec())

   private fun topNewsFetchLimitPeriodInMillis() =
       TimeUnit.SECONDS.toMillis(remoteConfigService.getTopNewsFetchLimitPeriodInSec())

   /**
    * The boundary is exclusive. A period of 300 s becomes 300000 ms, so a difference of 300000 is
    * not expired and 300001 is. A negative difference also counts as expired, as when the stored
    * download time is later than now.
    */
   private fun hasPassedExpiryPeriod(timeDifference: Long, expiryPeriod: Long): Boolean =
           timeDifference > expiryPeriod || timeDifference < 0
}
