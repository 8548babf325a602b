/*
 * Turns top-news visibility-change intentions into a single fetch of a native bottom ad for
 * articles opened from a push. processIntentions gates intentions on a remote-config flag, keeps
 * the index of the first visible item carrying a push bottom ad, and hands it to fetchAdOnce.
 * fetchAdOnce emits a loading result, requests the ad, and maps the outcome either through
 * consumeAd into an ad result or to a failed result.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AdvertisementViewInteractor
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultCached
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultFailed
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultInProgress
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultSuccess
import de.caldetix.yana.ads.dfp.natives.NativeDfpAd
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsPushBottomFailedResult
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsPushBottomLoadingResult
import de.caldetix.yana.common.topnews.mvi.TopNewsAdsPushBottomResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * The fetcher is used twice per request: fetchAdvertisement is called with an index, and consume
 * then takes the ad by type, so consume is only reached after a cached or successful fetch.
 */
class GetAdvertisementPushBottomProcessor @Inject constructor(
    private val advertisementFetcher: AdvertisementViewInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers
) : IProcessor<TopNewsResult> {
    /**
     * Handles fetching new bottom advertisement and
     * showing loading state.
     *
     * @param intentions the observable of the intentions
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .filter { remoteConfigService.adInArticleOpenedFromPush.asConstant() }
            .concatMap {
                // Wrapping the single item lets ofType and filter drop non-matching intentions
                // without emitting; for example, an item at fromIndex 3 whose bottomAd is a
                // BottomPushAdViewModel emits 3.
                Observable.just(it.item)
                    .ofType(TopNewsItemViewModel::class.java)
                    .filter { item ->
                        item.bottomAd is BottomAdViewModel.BottomPushAdViewModel
                    }.map { _ ->
                        it.fromIndex
                    }
            }
            .take(1)
            .switchMap {
                // Since take(1) passes only the first matching index, this switchMap runs at most
                // once per subscription and later visibility changes never trigger another fetch.
                fetchAdOnce(it)
            }

    private fun fetchAdOnce(i: Int): Observable<TopNewsResult> {
        // A fetch not finished within 10 seconds on the time scheduler signals an error instead of
        // a result.
        return advertisementFetcher.fetchAdvertisement(
            AdvertisementModel(
                AdvertisementType.NATIVE_IMAGE,
                i))
            .timeout(10, TimeUnit.SECONDS, schedulers.time())
            .toObservable()
            .map {
                when (it) {
                    // Cached and successful fetches both mean an ad is ready to be taken from the
                    // fetcher.
                    AdvertisementFetchResultCached, AdvertisementFetchResultSuccess ->
                        consumeAd()
                    // A fetch still in progress counts as a failure and is not awaited.
                    AdvertisementFetchResultFailed, AdvertisementFetchResultInProgress ->
                        TopNewsAdsPushBottomFailedResult.asObj<TopNewsResult>()
                }
            }.choose()
            .onErrorReturn {
                // Any error, the timeout included, becomes a failed result, and startWith puts the
                // loading result ahead of every outcome.
                TopNewsAdsPushBottomFailedResult
            }.startWith(TopNewsAdsPushBottomLoadingResult)
    }

    private fun consumeAd() =
        advertisementFetcher.consume(
            AdvertisementType.NATIVE_IMAGE
        ).ofType(NativeDfpAd::class.java)
            .map {
                // Only a NativeDfpAd becomes a bottom ad result; a consumed ad of another type
                // falls back to the failed result.
                TopNewsAdsPushBottomResult(it)
                    as TopNewsResult
            }.orOption {
                TopNewsAdsPushBottomFailedResult.asObj()
            }
}
