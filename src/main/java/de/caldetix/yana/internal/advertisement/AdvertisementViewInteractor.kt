package de.caldetix.yana.internal.advertisement

import androidx.collection.ArrayMap

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.advertisement.interstitial.IInterstitialAdvertisementViewInteractor
import de.caldetix.yana.internal.advertisement.unified.IUnifiedAdvertisementViewInteractor
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.IDisposable
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.extensions.toV2Single
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.Collections
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class AdvertisementViewInteractor(
    private val displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
    private val nativeAdvertisementViewInteractor: INativeAdvertisementViewInteractor,
    private val unifiedAdvertisementViewInteractor: IUnifiedAdvertisementViewInteractor,
    private val interstitialAdViewInteractor: IInterstitialAdvertisementViewInteractor,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val schedulerProvider: ISchedulers,
    private val networkStatusProvider: INetworkStatusProvider
) : IAdvertisementConsumer, IAdvertisementFetcher, IDisposable {

    /**
     * At most one ad per type is held; a new download of the same type replaces the old entry.
     * consume() removes what it returns, so each ad is handed out only once.
     */
    private val advertisementTypCache = Collections.synchronizedMap(ArrayMap<AdvertisementType, IAdvertisement>())
    /**
     * Blocks a second download while one is running. It is checked before the network lookup and
     * again at subscription time.
     */
    private val fetchInProgress = AtomicBoolean(false)
    private val adsStream: PublishSubject<Unit> = PublishSubject.create()

    /**
     * Receive an advertisement prepared by this class.
     * The caller can choose the type of advertisement. If the type was not available,
     * a fall back to service the content could be used
     * */
    override fun consume(advertisementType: AdvertisementType): Option<IAdvertisement> =
            Option.ofObj(advertisementTypCache.remove(advertisementType) ?:
                    advertisementTypCache.remove(AdvertisementType.NATIVE_IMAGE()) ?:
                    advertisementTypCache.remove(AdvertisementType.UNIFIED()))
                            .log { adView -> Timber.d("Consumed value: %s for advertisement type %s", adView, advertisementType) }

    /**
     * It will re-emit events of new ad is ready to be consumed.
     * */
    override fun newAdForConsumeReadyStream(): Observable<Unit> = adsStream
            .observeOn(schedulerProvider.computation)

    /**
     * Main entry point. Client can call this with the type of Ad it wants to fetch.
     * For that, we should validate a few things:
     * - Is feature flag on?
     * - Network status?
     * - Is anything already in progress?
     * - Is already preloaded an Ad?
     * This method delays the creation of the Ad till it makes sense.
     * */
    override fun getOrFetchAdvertisement(model: AdvertisementModel): Single<Boolean> {
        Timber.d("Get or fetch advertisement $model")

        return when {
            // Only an ad cached under the exact requested type returns true without a network
            // check. The fallback types used by consume() are not considered here.
            isAdvertisementReadyToBeConsumed(model.advertisementType) -> {
                Single.just(true)
            }
            else -> shouldLoadAd()
                    .flatMap { downloadAdvertisement(it, model) }
        }
    }

    /**
     * Validate if an Ad is already predownloaded based on the type.
     * */
    private fun isAdvertisementReadyToBeConsumed(type: AdvertisementType): Boolean =
            advertisementTypCache.containsKey(type)

    /**
     * Validate current network status with our current conditions.
     * */
    private fun shouldLoadAd(): Single<Boolean> =
            networkStatusProvider.isConnectedOnce().map { shouldLoadAd(it) }
                    .toV2Single()

    /**
     * Validate current network status with our current conditions.
     * */
    private fun shouldLoadAd(
        isConnected: Boolean
    ): Boolean = (isConnected && remoteConfigService.isAdvertisementEnabled()
            && !isFetchInProgress())

    /**
     * Whether our ad call should timeout.
     * */
    private fun getShouldTimeoutAdRequest() =
            (remoteConfigService.getAdvertisementRequestTimeout().asConstant()).toLong() > 0

    /**
     * Timeout of our ad call: how much we want to wait until we cancel the call
     *
     * */
    private fun getAdvertisementRequestTimeout() =
            remoteConfigService.getAdvertisementRequestTimeout().asConstant().toLong()

    /**
     * Main Ad call function. It checks whether all the requirements for making a call
     * are valid. If they are, it downloads it.
     * */
    private fun downloadAdvertisement(shouldLoadAd: Boolean, model: AdvertisementModel) =
            Single.defer {
                when {
                    // Rechecked here because the network check finishes asynchronously, and
                    // another fetch may have started in the meantime.
                    shouldLoadAd && !isFetchInProgress() -> {
                        downloadAdvertisementOnce(model)
                    }
                    else -> Single.just(false)
                }
            }

    /**
     * Main Ad call function.
     * */
    private fun downloadAdvertisementOnce(model: AdvertisementModel): Single<Boolean> {
        val single = sendAdRequestedEvent(model)
                .andThen(createAdvertisement(model))
                .conditionTimeout(
                        getShouldTimeoutAdRequest(),
                        getAdvertisementRequestTimeout(),
                        TimeUnit.SECONDS,
                        schedulerProvider.time()
                )
                .observeOn(schedulerProvider.computation)
                .unsubscribeOn(schedulerProvider.computation)

                .doOnSuccess { adView -> saveDownloadedAd(adView, model.advertisementType) }
                .map { true }

        // Errors and timeouts resolve to false, so callers never receive an error. The flag is set
        // on subscribe and cleared in doFinally, which runs on success, error and dispose alike.
        return single
                .onErrorResumeNext(io.reactivex.functions.Function { throwable ->
                    logError(throwable)
                })
                .doOnSubscribe { setDownloadInProgress(true) }
                .doFinally { setDownloadInProgress(false) }
    }

    private fun sendAdRequestedEvent(model: AdvertisementModel): Completable = Completable.fromAction {
        // Sends one requested event for each count returned by getAdCount(). For example, a count
        // of 3 sends three events for the same position.
        for (i in 0 until model.advertisementType.getAdCount()) {
            adEventsInteractor.sendAdRequestedEvent(
                    advertisementType = model.advertisementType,
                    position = model.position)
        }
    }

    /**
     * Call to create the valid type of Ad.
     * */
    private fun createAdvertisement(model: AdvertisementModel): Single<IAdvertisement> = when (model.advertisementType) {

        // Whatever this returns is cached under the requested type, including a native fallback
        // for DISPLAY.
        AdvertisementType.DISPLAY -> createDisplayAdvertisement(model)
        is AdvertisementType.UNIFIED -> unifiedAdvertisementViewInteractor.create(model)
        is AdvertisementType.NATIVE_IMAGE -> nativeAdvertisementViewInteractor.create(model)
        is AdvertisementType.INTERSTITIAL -> interstitialAdViewInteractor.create(model.advertisementType)
    }

    /**
     * Specific call to create Display Advertisement *(Banner)*.
     * It will do it with the fall back of a Native Ad.
     * */
    private fun createDisplayAdvertisement(model: AdvertisementModel):
            Single<IAdvertisement> = Observable.concat(
            createDisplayAdvertisementWithoutError(model),
            createNativeAdvertisementIfNeeded(model))
            .take(1)
            .firstOrError()


    /**
     * This is empty when a native image ad is already cached. If the display ad also failed,
     * firstOrError then signals NoSuchElementException, which is reported as false.
     */
    private fun createNativeAdvertisementIfNeeded(
        model: AdvertisementModel
    ): Observable<IAdvertisement> = Observable
            .fromCallable {
                isAdvertisementReadyToBeConsumed(AdvertisementType.NATIVE_IMAGE())
            }
            .filter { isReady -> !isReady }
            .flatMap { createNativeAdvertisement(model) }

    private fun createNativeAdvertisement(model: AdvertisementModel): Observable<IAdvertisement> =
            nativeAdvertisementViewInteractor.create(model.toNative())
                    .toObservable()

    /**
     * Concat subscribes to the native fallback only after this source completes. take(1) then
     * keeps whichever ad arrives first.
     */
    private fun createDisplayAdvertisementWithoutError(model: AdvertisementModel):
            Observable<IAdvertisement> = displayAdvertisementViewInteractor
            .create(model)
            .toObservable()
            .onErrorResumeNext(io.reactivex.functions.Function<Throwable,
                    ObservableSource<IAdvertisement>> { t ->
                Timber.d(t, "Display ad fail to download")
                // The display failure is turned into an empty stream so concat moves on to the
                // native fallback. Without this, the error would end the chain before any
                // fallback.
                Observable.empty()
            })

    /**
     * Log function of an Ad error
     * */
    private fun logError(throwable: Throwable): Single<Boolean> {
        // Runs after observeOn(computation), so it is expected on a worker thread.
        Preconditions.assertWorkerThread()
        Timber.w(throwable, "Error producing single Advertisement View")
        return Single.just(false)
    }

    /**
     * Function to save downloaded Ad.
     * After that is the time to re-emit an event to clients.
     * */
    private fun saveDownloadedAd(cardView: IAdvertisement, advertisementType: AdvertisementType) {
        Preconditions.assertWorkerThread()
        advertisementTypCache[advertisementType] = cardView

        // The ad is stored before the event is emitted, so a listener that calls consume() right
        // away finds it.
        adsStream.onNext(Unit)
        Timber.d("Advertisement downloaded: " + advertisementType)
    }

    /**
     * Sets and track if we are downloading an Ad.
     * */
    private fun setDownloadInProgress(inProgress: Boolean) {
        Timber.d("Advertisement downloading in progress: $inProgress")
        fetchInProgress.set(inProgress)
    }

    /**
     * Tells you if an Ad is already being downloaded.
     * */
    private fun isFetchInProgress(): Boolean = fetchInProgress.get()

    /**
     * Dispose the cached ad and clean the data.
     */
    override fun dispose() {
        for (ad: IAdvertisement in advertisementTypCache.values) {
            ad.dispose()
        }
        // Clearing the values view removes every entry from the map. The ads are disposed first.
        advertisementTypCache.values.clear()
    }

    /**
     * Custom Rx Extension function to -dynamically- apply a timeout or not.
     * */
    private fun <T> Single<T>.conditionTimeout(
        condition: Boolean,
        timeout: Long,
        timeUnit: TimeUnit,
        scheduler: Scheduler
    ): Single<T> = when (condition) {
        // A configured value above zero enables the timeout, in seconds, on the time scheduler.
        // For example, 5 fails with a TimeoutException after 5 s, which becomes false. Zero or a
        // negative value waits without limit.
        true -> timeout(timeout, timeUnit, scheduler)
        false -> this
    }
}
