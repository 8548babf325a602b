/*
 * Loads one advertisement for a model and reports the outcome. The DFP manager is initialised
 * first, then the view factory builds the ad and only its first emission is kept. On success one
 * received event goes out per ad, or per part of a composite, and the debug result is cleared. On
 * failure a fail event is sent when the error has a message, and the error is stored for debug.
 */
package de.caldetix.yana.internal.advertisement

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.CompositeAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.services.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class NativeAdvertisementViewInteractor @Inject constructor(
        private val debug: IDebug,
        private val nativeDfpViewFactory: Lazy<IAdvertisementViewFactory>,
        private val advertisementManagerProvider: IAdvertisementManagerProvider,
        private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : INativeAdvertisementViewInteractor {

    override fun create(model: AdvertisementModel): Single<IAdvertisement> = loadAdvertisement(model)
            .doOnError { onError(it, model.advertisementType) }
            .doOnSuccess { doOnSuccess(it, model.advertisementType) }

    /**
     * firstOrError keeps the first ad the factory emits and fails with NoSuchElementException if
     * that stream completes without emitting.
     */
    private fun loadAdvertisement(model: AdvertisementModel): Single<IAdvertisement> = advertisementManagerProvider
            .init(AdvertisementManagerProvider.DisplayAdvertisementType.DFP)
            .andThen(Observable.just(nativeDfpViewFactory.get()))
            .flatMap { it.createNewInstance(model) }
            .firstOrError()

    private fun doOnSuccess(advertisement: IAdvertisement, advertisementType: AdvertisementType) {
        // A composite sends one received event per contained ad, so a composite of size 3 sends
        // three events that share the requested type.
        if (advertisement is CompositeAd) {
            (0 until advertisement.size)
                    .forEach { i ->
                        sendAdvertReceivedEvent(advertisement[i], advertisementType)
                    }
        } else {
            sendAdvertReceivedEvent(advertisement, advertisementType)
        }

        // Sets ad result in debug mode
        debug.setAdLoadingResult(Option.none())
    }

    /**
     * Sends the ad received event
     * @param advertisement Advertisement for which the event will be sent
     */
    private fun sendAdvertReceivedEvent(advertisement: IAdvertisement, advertisementType: AdvertisementType) {
        advertisementEventsInteractor.sendAdReceivedEvent(advertisement.server, advertisementType, advertisement.network)
    }

    private fun onError(err: Throwable, advertisementType: AdvertisementType) {
        // An error whose message is null sends no fail event but is still recorded for debug.
        err.message?.let { advertisementEventsInteractor.sendAdReceivedFailEvent(it, advertisementType) }

        // Sets ad result in debug mode
        debug.setAdLoadingResult(Option.ofObj(err))
    }
}
