/*
 * Keeps at most one ready advertisement per advertisement type and hands each one out once through
 * consume. A fetch first checks connectivity, the remote-config enable flag and a single
 * in-progress flag. Only when all three allow it does the fetch send a requested event, build the
 * ad through the interactor matching its type, and optionally apply a timeout. It then stores the
 * ad and signals the stream so listeners know an ad is ready to consume. Errors are logged and
 * turned into false or failed results rather than propagated, and dispose releases every cached ad
 * and empties the cache.
 */
package de.caldetix.yana.ads

import androidx.annotation.VisibleForTesting
import androidx.collection.ArrayMap
import de.caldetix.yana.ads.AdvertisementType.DISPLAY
import de.caldetix.yana.ads.AdvertisementType.INTERSTITIAL
import de.caldetix.yana.ads.AdvertisementType.NATIVE_IMAGE
import de.caldetix.yana.ads.AdvertisementType.OUTBRAIN
import de.caldetix.yana.ads.AdvertisementType.UNIFIED
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultCached
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultFailed
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultInProgress
import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult.AdvertisementFetchResultSuccess
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@Suppress("TooManyFunctions")
class SpecialCardsViewInteractor(
    private val displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
    private val nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
    private val unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
    private val interstitialAdViewInteractor: IInterstitialAdvertisementViewInteractor,
    private val outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val schedulerProvider: ISchedulers,
    private val networkStatusProvider: INetworkStatusProvider,
) : ISpecialCardsConsumer, ISpecialCardsFetcher, IDisposable {

    /**
     * Written on the computation scheduler but read and removed from callers' threads, hence the
     * synchronized wrapper; a later save for the same type replaces the earlier entry.
     */
    private val advertisementTypCache = Collections.synchronizedMap(
        ArrayMap<AdvertisementType, IAdvertisement>()
    )

    /**
     * Shared by all types: while any download runs, a fetch for any other type also reports in
     * progress.
     */
    private val fetchInProgress = AtomicBoolean(false)
    /**
     * Emits one Unit per saved ad; subscribers only see saves made after they subscribed.
     */
    private val adsStream: PublishSubject<Unit> = PublishSubject.create()

    /**
     * remove both returns and drops the entry, so a second consume of the same type yields an
     * empty Option until another download is saved.
     */
    override fun consume(advertisementType: AdvertisementType): Option<IAdvertisement> =
        advertisementTypCache
            .remove(advertisementType)
            .asObj()
            .log { Timber.d("Consumed value: %s for advertisement type %s", it, advertisementType) }

    override fun newAdForConsumeReadyStream(): Observable<Unit> =
        adsStream.observeOn(schedulerProvider.computation)

    /**
     * Example: a cached type gives true without touching the network; when offline, shouldLoadAd
     * is false, the result is InProgress, and this maps to false, so false covers both failure and
     * skipped loads.
     */
    override fun getOrFetchAdvertisement(model: AdvertisementModel): Single<Boolean> {
        Timber.d("Get or fetch advertisement $model")
        return when {
            isAdvertisementReadyToBeConsumed(model.advertisementType) -> Single.just(true)
            else -> {
                shouldLoadAd()
                    .flatMap { downloadAdvertisement(it, model) }
                    .map { it is AdvertisementFetchResultSuccess }
            }
        }
    }

    /**
     * Unlike getOrFetchAdvertisement, this keeps the Cached, Success, Failed and InProgress cases
     * apart; InProgress is also what offline or disabled states produce.
     */
    override fun fetchAdvertisement(model: AdvertisementModel): Single<AdvertisementFetchResult> {
        Timber.d("Fetch advertisement $model")
        return when {
            isAdvertisementReadyToBeConsumed(model.advertisementType) -> {
                Single.just(AdvertisementFetchResultCached)
            }
            else -> {
                shouldLoadAd().flatMap { downloadAdvertisement(it, model) }
            }
        }
    }

    private fun isAdvertisementReadyToBeConsumed(type: AdvertisementType) =
        advertisementTypCache.containsKey(type)

    private fun shouldLoadAd(): Single<Boolean> =
        networkStatusProvider.isConnectedOnce().map { shouldLoadAd(it) }

    /**
     * Compared with true, so any other config value disables loading.
     */
    private fun shouldLoadAd(isConnected: Boolean) = isConnected &&
            remoteConfigService.isAdvertisementEnabledProperty().asConstant() == true &&
            !isFetchInProgress()

    /**
     * A timeout of 0 or less disables it; for example 5 times out the request after five seconds
     * on the time scheduler.
     */
    private fun getShouldTimeoutAdRequest(): Boolean =
        remoteConfigService.getAdvertisementRequestTimeout().asConstant().toLong() > 0

    private fun getAdvertisementRequestTimeout() =
        remoteConfigService.getAdvertisementRequestTimeout().asConstant().toLong()

    private fun downloadAdvertisement(
        shouldLoadAd: Boolean,
        model: AdvertisementModel,
    ): Single<AdvertisementFetchResult> =
        Single.defer {
            // The flag is read again at subscription time, because another download may have
            // started after shouldLoadAd was evaluated.
            when {
                shouldLoadAd && !isFetchInProgress() -> downloadAdvertisementOnce(model)
                    .map {
                        when {
                            it -> AdvertisementFetchResultSuccess
                            else -> AdvertisementFetchResultFailed
                        }
                    }

                else -> Single.just(AdvertisementFetchResultInProgress)
            }
        }

    /**
     * doOnSubscribe sets the flag before the event and creation run, and doFinally clears it after
     * success, after a timeout or error is turned into false by logError, or on dispose. The
     * requested event is sent even when creation then fails.
     */
    private fun downloadAdvertisementOnce(model: AdvertisementModel): Single<Boolean> =
        sendAdRequestedEvent(model)
            .andThen(createAdvertisement(model))
            .conditionTimeout(
                shouldTimeout = getShouldTimeoutAdRequest(),
                duration = getAdvertisementRequestTimeout(),
                unit = TimeUnit.SECONDS,
                time = schedulerProvider.time(),
            )
            .observeOn(schedulerProvider.computation)
            .unsubscribeOn(schedulerProvider.computation)
            .doOnSuccess { saveDownloadedAd(it, model.advertisementType) }
            .map { true }
            .onErrorResumeNext(::logError)
            .doOnSubscribe { setDownloadInProgress(true) }
            .doFinally { setDownloadInProgress(false) }

    /**
     * fromAction delays the event until subscription, so it is only sent when a download actually
     * starts.
     */
    private fun sendAdRequestedEvent(model: AdvertisementModel) = Completable.fromAction {
        adEventsInteractor.sendAdRequestedEvent(model.advertisementType, model.position)
    }

    /**
     * DISPLAY and OUTBRAIN are matched by equality, the others by type check; the interstitial
     * interactor receives only the type, not the model.
     */
    private fun createAdvertisement(model: AdvertisementModel) = when (
        val advertisementType = model.advertisementType
    ) {
        DISPLAY -> displayAdvertisementViewInteractor.create(model)
        is UNIFIED -> unifiedAdvertisementViewInteractor.create(model)
        is NATIVE_IMAGE -> nativeAdvertisementViewInteractor.create(model)
        is INTERSTITIAL -> interstitialAdViewInteractor.create(advertisementType)
        OUTBRAIN -> outbrainAdvertisementViewInteractor.create(model)
    }

    @VisibleForTesting
    internal fun logError(e: Throwable): Single<Boolean> {
        Preconditions.assertWorkerThread()
        Timber.w(e, "Error producing single Advertisement View")
        return Single.just(false)
    }

    private fun saveDownloadedAd(advertisement: IAdvertisement, type: AdvertisementType) {
        Preconditions.assertWorkerThread()
        this.advertisementTypCache[type] = advertisement
        // Emitted only after the ad is stored, so a listener calling consume in response finds it.
        this.adsStream.onNext(Unit)
        Timber.d("Advertisement downloaded: $type")
    }

    private fun setDownloadInProgress(downloadInProgress: Boolean) {
        Timber.d("Advertisement downloading in progress: $downloadInProgress")
        fetchInProgress.set(downloadInProgress)
    }

    private fun isFetchInProgress() = fetchInProgress.get()

    /**
     * Extension method to support timeouts in ad request
     */
    private fun <T> Single<T>.conditionTimeout(
        shouldTimeout: Boolean,
        duration: Long,
        unit: TimeUnit,
        time: Scheduler,
    ): Single<T> = let { single -> if (shouldTimeout) single.timeout(duration, unit, time) else single }

    /**
     * Disposes the cached ads and clears the cache.
     */
    override fun dispose() {
        // Each cached ad is disposed before the map is cleared, so later consume calls return
        // empty.
        for (ad: IAdvertisement in advertisementTypCache.values) {
            ad.dispose()
        }
        advertisementTypCache.clear()
    }
}
