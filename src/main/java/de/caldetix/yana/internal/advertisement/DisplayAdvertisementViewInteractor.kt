/*
 * Builds one display ad and reports how loading went. create() starts the DFP manager, then asks
 * the lazily held view factory for an advertisement and keeps only its first emission. On success
 * it sends an ad-received event and clears the debug loading result. On failure it sends a fail
 * event and stores the error with the debug service.
 */
package de.caldetix.yana.internal.advertisement

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.services.debug.IDebug
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class DisplayAdvertisementViewInteractor @Inject constructor(
    private val debugService: IDebug,
    private val dfpViewFactory: Lazy<IAdvertisementViewFactory>,
    private val advertisementManagerProvider: IAdvertisementManagerProvider,
    private val advertEventsInteractor: IAdvertisementEventsInteractor
) : IDisplayAdvertisementViewInteractor {

    /**
     * firstOrError turns an empty ad stream into NoSuchElementException, which onError reports as
     * "no ads".
     */
    override fun create(model: AdvertisementModel): Single<IAdvertisement> =
        loadAdvertisement(model)
            .firstOrError()
            .doOnError(::onError)
            .doOnSuccess(::doOnSuccess)

    /**
     * andThen subscribes to the factory stream only after manager init completes, and take(1)
     * drops any later instances.
     */
    private fun loadAdvertisement(model: AdvertisementModel): Observable<IAdvertisement> =
        advertisementManagerProvider.init(AdvertisementManagerProvider.DisplayAdvertisementType.DFP)
            .andThen(Observable.just(dfpViewFactory.get()))
            .flatMap { it.createNewInstance(model) }
            .take(1)

    private fun doOnSuccess(advertisement: IAdvertisement) {
        advertEventsInteractor.sendAdReceivedEvent(
            advertisement.server,
            AdvertisementType.DISPLAY,
            advertisement.network)
        // Option.none() records that the last load ended without an error.
        debugService.setAdLoadingResult(Option.none())
    }

    private fun onError(err: Throwable) {
        // An empty ad stream surfaces as NoSuchElementException from firstOrError()
        when (err) {
            is NoSuchElementException -> {
                advertEventsInteractor.sendAdReceivedFailEvent(
                    "no ads", AdvertisementType.DISPLAY)
            }
            else -> {
                // A throwable with a null message sends no fail event, but it still reaches the
                // debug service below.
                err.message?.let { msg ->
                    advertEventsInteractor.sendAdReceivedFailEvent(msg, AdvertisementType.DISPLAY)
                }
            }
        }
        debugService.setAdLoadingResult(err.asObj())
    }
}
