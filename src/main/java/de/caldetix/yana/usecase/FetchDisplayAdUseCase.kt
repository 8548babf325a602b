/*
 * Fetches one display advertisement for a list position, or nothing. invoke first checks
 * connectivity and the remote-config ad switch, and only when both hold does it send an
 * ad-requested event and ask the view interactor to create the ad. The remote-config request
 * timeout is read on each fetch and applied only when positive. Results are observed on the
 * computation scheduler, values that are not DisplayAd are dropped, and any error is logged and
 * turned into an empty Maybe.
 */
package de.caldetix.yana.usecase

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

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class FetchDisplayAdUseCase @Inject constructor(
    private val displayAdvertisementViewInteractor: IDisplayAdvertisementViewInteractor,
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val remoteConfigService: IRemoteConfigService,
    private val schedulers: ISchedulers,
    private val networkStatusProvider: INetworkStatusProvider
) : IFetchDisplayAdUseCase {

    /**
     * A false check completes empty without sending any event.
     */
    override fun invoke(position: Int): Maybe<DisplayAd> =
        shouldLoadAd()
            .filter { it }
            .flatMap {
                // The position travels in the model to both the requested event and the view
                // creation.
                downloadAdvertisementOnce(
                    AdvertisementModel(
                        AdvertisementType.DISPLAY,
                        position
                    )
                )
            }

    /**
     * The event completes before creation starts, so it is recorded even if creation later fails;
     * with a timeout of 5, creation taking over 5 seconds errors out, while 0 or less disables the
     * timeout, and every error ends as empty via logError.
     */
    private fun downloadAdvertisementOnce(model: AdvertisementModel) =
        sendAdRequestedEvent(model)
            .andThen(displayAdvertisementViewInteractor.create(model))
            .conditionTimeout(
                shouldTimeout = shouldTimeoutAdRequest,
                timeout = advertisementRequestTimeout,
                timeUnit = TimeUnit.SECONDS,
                scheduler = schedulers.time()
            )
            .observeOn(schedulers.computation)
            .unsubscribeOn(schedulers.computation)
            .toMaybe()
            .ofType(DisplayAd::class.java)
            .onErrorResumeNext(::logError)

    /**
     * fromAction defers sending until subscription, so nothing is sent when the load check fails.
     */
    private fun sendAdRequestedEvent(model: AdvertisementModel) = Completable
        .fromAction {
            adEventsInteractor.sendAdRequestedEvent(
                model.advertisementType,
                model.position
            )
        }

    private fun shouldLoadAd() = networkStatusProvider
        .isConnectedOnce()
        .map { connected ->
            shouldLoadAd(connected)
        }

    /**
     * Short-circuits, so the remote-config ad flag is only read when connected.
     */
    private fun shouldLoadAd(connected: Boolean) =
        connected &&
            remoteConfigService.isAdvertisementEnabledProperty().asConstant()

    /**
     * Every value for the advertisementRequestTimeout bigger than 0 will cause
     * a cancelation of the running Ad request.
     *
     * @return boolean that defines if the Ad request can be canceled by a timeout
     */
    private val shouldTimeoutAdRequest: Boolean
        get() = remoteConfigService
            .advertisementRequestTimeout
            .asConstant() > 0

    /**
     * Gets the defined timeout period in seconds from the remote configuration.
     *
     * @return the timeout in seconds
     */
    private val advertisementRequestTimeout: Long
        get() = remoteConfigService
            .advertisementRequestTimeout
            .asConstant()
            .toLong()

    /**
     * Upstream errors pass through observeOn first, so this runs on the computation scheduler.
     */
    private fun logError(error: Throwable): Maybe<DisplayAd> {
        Preconditions.assertWorkerThread()
        Timber.w(error, "Error producing single Advertisement View")
        return Maybe.empty<DisplayAd>()
    }

    /**
     * Applies the timeout only when [shouldTimeout] is set.
     */
    private fun <T> Single<T>.conditionTimeout(
        shouldTimeout: Boolean,
        timeout: Long,
        timeUnit: TimeUnit,
        scheduler: Scheduler
    ): Single<T> =
        if (shouldTimeout) this.timeout(timeout, timeUnit, scheduler) else this
}
