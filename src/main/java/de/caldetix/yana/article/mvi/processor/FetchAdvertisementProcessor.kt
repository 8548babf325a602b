/*
 * On each article resume intention, decides whether an ad may be fetched and emits ErrorAdResult
 * when fetching is not allowed or the fetcher reports a false state. The decision combines the
 * device type with the intent's article_id extra and the push-ad block flag.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.ads.IAdvertisementFetcher
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.ErrorAdResult
import de.caldetix.yana.article.mvi.isPushAdvertisementBlocked
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

class FetchAdvertisementProcessor(
    private val fetcher: IAdvertisementFetcher,
    private val consumer: IAdvertisementConsumer,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider,
    private val advertisementType: AdvertisementType
) : IProcessor<ArticleResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        return intentions.ofType(ArticleResumeIntention::class.java)
                .takeUntil(consumer.newAdForConsumeReadyStream())
                .map {
                    isAdFetchingAllowed(it)
                }.switchMap {
                    if (it) {
                        fetcher.getOrFetchAdvertisement(
                            model = AdvertisementModel(advertisementType, 0)
                        )
                        .toObservable()
                        .filter { adState -> adState.not() }
                        .map { ErrorAdResult }
                    } else {
                        return@switchMap Observable
                            .just<ArticleResult>(ErrorAdResult)
                    }
                }
    }

    /**
     * A phone with an article_id string extra is allowed even when push ads are blocked, and a
     * tablet is never allowed.
     */
    internal fun isAdFetchingAllowed(intent: ArticleResumeIntention): Boolean {
        return deviceCapabilitiesProvider.isTablet().not()
             && (intentHasArticleID(intent) || intent.isPushAdvertisementBlocked().not())
    }

    private fun intentHasArticleID(intent: ArticleResumeIntention) =
        intent.intent.orNull()?.extra("article_id")
            ?.ofType(String::class.java)?.orNull() != null
}
