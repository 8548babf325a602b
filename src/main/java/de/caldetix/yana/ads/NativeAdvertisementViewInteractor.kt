/*
 * Loads one native advertisement and reports how the load went. create calls loadAdvertisement,
 * which waits for the advertisement manager provider's init Completable and then subscribes to the
 * view factory's stream, keeping only its first advertisement. On success it sends an ad-received
 * event with the ad's server and network, and it clears the debug loading result. On error it
 * sends a fail event and stores the throwable as the debug result.
 */
package de.caldetix.yana.ads

import dagger.Lazy

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class NativeAdvertisementViewInteractor @Inject constructor(
        private val debug: IDebug,
        private val nativeDfpViewFactory: Lazy<IAdvertisementViewFactory>,
        private val advertisementManagerProvider: IAdvertisementManagerProvider,
        private val advertisementEventsInteractor: IAdvertisementEventsInteractor)
    : INativeAdvertisementViewInteractor {

    override fun create(model: AdvertisementModel): Single<IAdvertisement> {
        return loadAdvertisement(model)
                .doOnError { onError(it, model.advertisementType) }
                .doOnSuccess { doOnSuccess(it, model.advertisementType) }
    }

    private fun loadAdvertisement(model: AdvertisementModel): Single<IAdvertisement> {
        return advertisementManagerProvider
                .init()
                .andThen(Observable.just(nativeDfpViewFactory.get()))
                .flatMap { it.createNewInstance(model) }
                .firstOrError()
    }

    private fun doOnSuccess(advertisement: IAdvertisement, type: AdvertisementType) {
        sendAdvertReceivedEvent(advertisement, type)
        debug.setAdLoadingResult(Option.none())
    }

    private fun sendAdvertReceivedEvent(advertisement: IAdvertisement, type: AdvertisementType) =
            advertisementEventsInteractor.sendAdReceivedEvent(advertisement.server, type, advertisement.network)

    private fun onError(t: Throwable, type: AdvertisementType) {
        // The fail event is sent only when the throwable has a message, but the debug result is
        // stored either way.
        t.message?.let { advertisementEventsInteractor.sendAdReceivedFailEvent(it, type) }
        debug.setAdLoadingResult(Option.ofObj(t))
    }
}
