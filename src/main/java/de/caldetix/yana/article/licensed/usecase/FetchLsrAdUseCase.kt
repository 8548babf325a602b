package de.caldetix.yana.article.licensed.usecase

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IDisplayAdvertisementViewInteractor
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Individual use case for fetching a new LSR Ad (Leaderbord)
 *
 * @constructor
 * @param displayAdvertisementViewInteractor for creating a new display advertisement
 * @param adEventsInteractor for sending tracking/Analytics event
 * @param remoteConfigService for checking adverts are enables & fetching remote timeout value
 * @param networkStatusProvider for checking the internet connection is available
 */
internal class FetchLsrAdUseCase @Inject constructor(
    private val displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers,
    private val networkStatusProvider: INetworkStatusProvider
) : IFetchLsrAdUseCase {
    /**
     * Initiates a new advertisement display request, if timeout settings exists then this is also applied
     *
     * @param position
     * @return Maybe<DisplayAd>
     */
    override fun invoke(position: Int): Maybe<DisplayAd> =
        shouldLoadAd()
            .filter { it }
            .flatMap {
                downloadAdvertisementOnce(
                    AdvertisementModel(AdvertisementType.DISPLAY, position))
            }

    /**
     * The requested event is sent before the ad is created, and each subscription sends it again.
     * Any failure, including a timeout, ends as an empty Maybe, and a created ad that is not a
     * DisplayAd is dropped.
     */
    private fun downloadAdvertisementOnce(model: AdvertisementModel): Maybe<DisplayAd> =
        sendAdRequestedEvent(model)
            .andThen(displayAdvertisementViewInteractor.create(model))
            .conditionTimeout(
                getShouldTimeoutAdRequest(),
                getAdvertisementRequestTimeout(),
                TimeUnit.SECONDS,
                schedulers.time())
            .observeOn(schedulers.computation)
            .unsubscribeOn(schedulers.computation)
            .toMaybe()
            .ofType(DisplayAd::class.java)
            .onErrorResumeNext(::logError)

    /**
     * fromAction runs at subscription, not when this method is called.
     */
    private fun sendAdRequestedEvent(model: AdvertisementModel) =
        Completable.fromAction { adEventsInteractor.sendAdRequestedEvent(model.advertisementType, model.position) }

    /**
     * The connection state is read once per call. When offline, the filter drops the false value,
     * so invoke completes empty without sending any event.
     */
    private fun shouldLoadAd() = networkStatusProvider.isConnectedOnce().map(::shouldLoadAd)

    /**
     * The remote config is read only when connected.
     */
    private fun shouldLoadAd(connected: Boolean) = connected &&
        remoteConfigService.isAdvertisementEnabledProperty().asConstant()

    /**
     * Only a configured value above zero adds a timeout. For example, 5 fails the request after 5
     * seconds on the time scheduler, while 0 or less waits with no limit.
     */
    private fun getShouldTimeoutAdRequest(): Boolean =
        (remoteConfigService.getAdvertisementRequestTimeout().asConstant() as Number).toLong() > 0
    private fun getAdvertisementRequestTimeout() =
        (remoteConfigService.getAdvertisementRequestTimeout().asConstant() as Number).toLong()

    @VisibleForTesting
    internal fun logError(e: Throwable): Maybe<DisplayAd> {
        // Errors reach this point after observeOn(computation), so they arrive on a computation
        // thread and not the main thread.
        Preconditions.assertWorkerThread()

        // errors are only logged and otherwise ignored
        Timber.w(e, "Error producing single Advertisement View")

        return Maybe.empty()
    }

    // applies the timeout only if the condition is set, otherwise returns the initial Single
    private fun <T> Single<T>.conditionTimeout(
        condition: Boolean,
        timeout: Long,
        unit: TimeUnit,
        scheduler: Scheduler
    ) = if (condition) this.timeout(timeout, unit, scheduler) else this
}
