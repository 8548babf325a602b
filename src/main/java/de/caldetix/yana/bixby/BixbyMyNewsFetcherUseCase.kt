/*
 * Loads My News articles for the widget. obtain() first checks category onboarding and the My News
 * configuration. fetchForUser then compares the time since the last stored download with a
 * remote-config period, and chooses between a network fetch and the first list from the cached
 * stream. Every check runs only when the returned Single is subscribed.
 */
package de.caldetix.yana.bixby

import androidx.annotation.VisibleForTesting

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.time.Milliseconds
import de.caldetix.yana.internal.utils.time.Seconds
import de.caldetix.yana.internal.utils.time.Time
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.remoteconfig.PropertyUnsafe

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

class BixbyMyNewsFetcherUseCase @Inject constructor(
    private val articleFetcher: IMyNewsArticleService,
    private val articleDataModel: IArticleDataModel,
    private val time: ITimeProvider,
    private val preferences: IPreferenceProvider,
    private val remoteConfig: IRemoteConfigService,
    private val bixbyConfiguration: IBixbyConfiguration
) {
    /**
     * A failed filter empties the Maybe, and toSingle(emptyList()) turns that into an empty list
     * instead of an error.
     */
    fun obtain(): Single<List<Article>> {
        // A couple of preconditions need to be met to fetch news
        // 1. A user has to complete onboarding, before we can access My News at all.
        // 2. A user has to have some My News configured.
        // 3. Content comes from the network only once the refresh time has expired, otherwise from the cache.
        return Single.fromCallable { isOnboarded() }
                .filter { it }
                .filter { bixbyConfiguration.hasMyNews() }
                .flatMap { fetchForUser().toMaybe() }
                .toSingle(emptyList())
    }

    /**
     * Expiry is computed inside fromCallable, so the clock and preferences are read at
     * subscription time, then logged and passed to obtain(Boolean).
     */
    private fun fetchForUser(): Single<List<Article>> =
            Single.fromCallable { hasExpired() }
                .doOnSuccess { logExpiration(it) }
                .flatMap { obtain(it) }

    /**
     * On expiry the network service is called with the Bixby trigger. Otherwise
     * single(emptyList()) yields an empty list if the cached stream completes without emitting.
     */
    @VisibleForTesting
    internal fun obtain(hasExpired : Boolean) =
            when {
                hasExpired -> articleFetcher.fetch(Trigger.FETCH_BIXBY)
                // Only the first cached value is needed
                else -> articleDataModel.myNewsOnceAndStreamV2.take(1).single(emptyList()).map { it.toList() }
            }

    private fun hasExpired() = hasExpired(fetchTimeDifference(), fetchThreshold())

    private fun fetchTimeDifference() = now() minus lastFetchTimestamp()

    private fun now() = Milliseconds.milliseconds(time.nowMillis())

    /**
     * The comparison is strict: with a 600 s threshold, 600 000 ms since the last fetch is still
     * fresh, while 600 001 ms has expired. A negative difference, meaning a stored time later than
     * now, also counts as expired.
     */
    private fun hasExpired(sinceLastFetch: Time, fetchThreshold: Time): Boolean {
        return sinceLastFetch.milliseconds() > fetchThreshold.milliseconds() ||
                (sinceLastFetch.milliseconds() < 0)
    }

    /**
     * The remote value is read as seconds, so 900 gives a fifteen-minute window.
     */
    private fun fetchThreshold(): Time = Seconds.seconds(
        PropertyUnsafe.asConstant(
            remoteConfig.myNewsFetchLimitPeriodInSecProperty
        ).toLong()
    )

    private fun lastFetchTimestamp(): Time = Milliseconds.milliseconds(preferences.mostRecentMyNewsDownloadTimeMs)

    private fun isOnboarded() = preferences.isCategoryOnBoardingDone

    @VisibleForTesting
    internal fun logExpiration(hasExpired: Boolean) {
        val networkOrCachedLogStatement =
                when (hasExpired) {
                    true -> "network"
                    else -> "cached"
                }
        Timber.d(
                """
            |My News for Bixby did${if(hasExpired){" "} else {" NOT "}}expire.
            |Fetching $networkOrCachedLogStatement content.
            """.trimMargin()
        )
    }

    private infix fun Time.minus(other: Time): Time = this.subtract(other)
}
