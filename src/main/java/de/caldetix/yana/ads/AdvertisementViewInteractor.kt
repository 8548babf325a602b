/*
 * Caches at most one downloaded advertisement per advertisement type, downloads new ones on
 * request and hands each cached ad out once. A fetch checks the cache first. If the ad is not
 * cached, it checks connectivity, the remote-config enable flag and a shared in-progress flag. It
 * then sends an ad-requested event and builds the ad through the delegate interactor for its type.
 * The result is stored on the computation scheduler, and a signal is pushed to listeners. The
 * in-progress flag is shared by all types, so only one download runs at a time.
 */
package de.caldetix.yana.ads

import androidx.collection.ArrayMap

import de.caldetix.yana.ads.IAdvertisementFetcher.AdvertisementFetchResult
import de.caldetix.yana.ads.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.ads.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

/**
 * Class which support advertisements
 * consumes and produces Advertisement Views from Network
 * It's responsibility to hold only one AdView instance per type.
 */
class AdvertisementViewInteractor constructor(
        private val displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
        private val nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
        private val unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
        private val interstitialAdViewInteractor: IInterstitialAdvertisementViewInteractor,
        private val outbrainAdvertisementViewInteractor: IOutbrainAdvertisementViewInteractor,
        private val adEventsInteractor: IAdvertisementEventsInteractor,
        private val remoteConfigService: IRemoteConfigService,
        private val schedulerProvider: ISchedulers,
        private val networkStatusProvider: INetworkStatusProvider)
    : IAdvertisementConsumer, IAdvertisementFetcher, IDisposable {

    /**
     * Synchronized map keyed by type; storing a second ad of the same type replaces the first
     * without disposing it.
     */
    private val advertisementTypCache =
            Collections.synchronizedMap(ArrayMap<AdvertisementType, IAdvertisement>())!!
    /**
     * Shared by every type: while any download is subscribed, new fetches report in-progress
     * instead of starting.
     */
    private val fetchInProgress = AtomicBoolean(false)
    /**
     * Emits one Unit for each ad saved, so subscribers know something can now be consumed.
     */
    private val adsStream = PublishSubject.create<Unit>()

    override fun consume(advertisementType: AdvertisementType): Option<IAdvertisement> {
        // Removing rather than reading means each ad is handed out once. Requesting DISPLAY when
        // only UNIFIED is cached returns the UNIFIED ad and empties the cache.
        val model  = advertisementTypCache.remove(advertisementType)
                ?: advertisementTypCache.remove(AdvertisementType.NATIVE_IMAGE)
                ?: advertisementTypCache.remove(AdvertisementType.UNIFIED)

        return Option.ofObj(model)
                .log {
                    Timber.d("Consumed value: %s for advertisement type %s",
                            it, advertisementType)
                }
    }

    override fun newAdForConsumeReadyStream(): Observable<Unit> {
        // Subscribers only see signals emitted after they subscribe, delivered on the computation
        // scheduler.
        return adsStream.observeOn(schedulerProvider.computation)
    }

    override fun getOrFetchAdvertisement(model: AdvertisementModel): Single<Boolean> {
        Timber.d("Get or fetch advertisement $model")
        return when {
            // A cached ad of this type counts as success without any network check or download.
            isAdvertisementReadyToBeConsumed(model.advertisementType) -> Single.just(true)
            else -> shouldLoadAd()
                    .flatMap {
                        downloadAdvertisement(it, model)
                    }
                    .map {
                        // Failed and InProgress results both map to false.
                        it is AdvertisementFetchResult.AdvertisementFetchResultSuccess
                    }
        }
    }

    override fun fetchAdvertisement(model: AdvertisementModel): Single<AdvertisementFetchResult> {
        Timber.d("Fetch advertisement $model")
        return when {
            isAdvertisementReadyToBeConsumed(model.advertisementType) -> Single.just(AdvertisementFetchResult.AdvertisementFetchResultCached)
            else -> shouldLoadAd()
                    .flatMap {
                        downloadAdvertisement(it, model)
                    }
        }
    }

    private fun isAdvertisementReadyToBeConsumed(type: AdvertisementType) = advertisementTypCache.containsKey(type)

    private fun shouldLoadAd(): Single<Boolean> {
        // Connectivity is read once per fetch. The combined check decides whether
        // downloadAdvertisement starts a download or reports InProgress.
        return networkStatusProvider.isConnectedOnce
            .map { shouldLoadAd(it) }
    }

    private fun shouldLoadAd(isConnected: Boolean): Boolean {
        // False when offline, when remote config disables ads, or when any download is already
        // running.
        return isConnected &&
                remoteConfigService.isAdvertisementEnabledProperty().asConstant() &&
                !isFetchInProgress()
    }

    private fun getShouldTimeoutAdRequest(): Boolean {
        // A configured value of 0 or below disables the timeout. A value of 5 makes the request
        // fail after 5 seconds.
        return 0L < remoteConfigService.getAdvertisementRequestTimeout().asConstant()
    }

    private fun getAdvertisementRequestTimeout(): Long {
        return remoteConfigService.getAdvertisementRequestTimeout().asConstant()
    }

    private fun downloadAdvertisement(isConnected: Boolean,
                                      model: AdvertisementModel): Single<AdvertisementFetchResult> {
        // Deferred so the in-progress flag is read again at subscription time, not when the Single
        // is built.
        return Single.defer {
            // Called with the shouldLoadAd result, so a disabled remote config also lands in the
            // InProgress branch.
            if (isConnected && !isFetchInProgress()) {
                downloadAdvertisementOnce(model)
                    .map {
                        if (it) {
                            AdvertisementFetchResult.AdvertisementFetchResultSuccess
                        } else {
                            AdvertisementFetchResult.AdvertisementFetchResultFailed
                        }
                    }
            } else {
                // Returned for every case where no download is started, including offline or
                // disabled ads.
                Single.just(AdvertisementFetchResult.AdvertisementFetchResultInProgress)
            }
        }
    }

    private fun downloadAdvertisementOnce(model: AdvertisementModel): Single<Boolean> {
        // The requested event is sent before the ad is created. It is sent for every download
        // attempt, whether or not the ad later succeeds.
        return sendAdRequestedEvent(model)
                .andThen(createAdvertisement(model))
                .conditionTimeout(getShouldTimeoutAdRequest(),
                        getAdvertisementRequestTimeout(), TimeUnit.SECONDS,
                        schedulerProvider.time())
                .observeOn(schedulerProvider.computation)
                .unsubscribeOn(schedulerProvider.computation)
                .doOnSuccess {
                    val type = model.advertisementType
                    saveDownloadedAd(it, type)
                }
                .map { true }
                .onErrorResumeNext { logError(it) }
                .doOnSubscribe {
                    // Set at subscription, before the event and creation run, so concurrent
                    // fetches see the flag immediately.
                    setDownloadInProgress(true)
                }
                .doFinally {
                    // Runs on success, error and disposal alike, so the flag cannot stay set after
                    // the chain ends.
                    setDownloadInProgress(false)
                }
    }

    private fun sendAdRequestedEvent(model: AdvertisementModel): Completable {
        return Completable.fromAction {
            adEventsInteractor.sendAdRequestedEvent(model.advertisementType, model.position)
        }
    }

    private fun createAdvertisement(model: AdvertisementModel): Single<IAdvertisement> {
        // Interstitial creation takes only the type, while the other delegates receive the whole
        // model.
        return when (model.advertisementType) {
            AdvertisementType.OUTBRAIN -> outbrainAdvertisementViewInteractor.create(model)
            is AdvertisementType.UNIFIED -> unifiedAdvertisementViewInteractor.create(model)
            is AdvertisementType.NATIVE_IMAGE -> nativeAdvertisementViewInteractor.create(model)
            is AdvertisementType.INTERSTITIAL -> interstitialAdViewInteractor.create(model.advertisementType)
            AdvertisementType.DISPLAY -> displayAdvertisementViewInteractor.create(model)
        }
    }

    internal fun logError(e: Throwable): Single<Boolean> {
        // Throws if called on the main thread; the downstream pipeline guarantees it runs after
        // observeOn.
        Preconditions.assertWorkerThread()
        Timber.w(e, "Error producing single Advertisement View")
        return Single.just(false)
    }

    private fun saveDownloadedAd(advertisement: IAdvertisement, type: AdvertisementType) {
        Preconditions.assertWorkerThread()
        // The ad is stored before the signal is emitted, so a listener reacting to the signal
        // finds it in the cache.
        advertisementTypCache[type] = advertisement
        adsStream.onNext(Unit)
        Timber.d("Advertisement downloaded: $type")
    }

    private fun setDownloadInProgress(isDownloading: Boolean) {
        Timber.d("Advertisement downloading in progress: $isDownloading")
        fetchInProgress.set(isDownloading)
    }

    private fun isFetchInProgress(): Boolean {
        return fetchInProgress.get()
    }

    /**
     * Disposes the cached ads and clears the cache.
     */
    override fun dispose() {
        // Ads already handed out by consume are no longer in the map and are not disposed here.
        for (ad: IAdvertisement in advertisementTypCache.values) {
            ad.dispose()
        }
        advertisementTypCache.clear()
    }

    private fun <T> Single<T>.conditionTimeout(
            shouldTimeout: Boolean,
            timeout: Long,
            timeUnit: TimeUnit,
            scheduler: Scheduler
    ): Single<T> {
        // When disabled, the Single is returned unchanged and can wait indefinitely for the
        // delegate.
        return if (shouldTimeout) {
            this.timeout(timeout, timeUnit, scheduler)
        } else {
            this
        }
    }
}
