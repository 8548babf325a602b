/*
 * Loads one advertisement through a lazily obtained view factory and reports the outcome. create
 * takes the first item the factory's stream emits. On success it sends an ad-received event with
 * the ad's server and network and clears the debug load result. On error it sends a failure event
 * and stores the error as the debug load result. Both side effects leave the Single's value or
 * error unchanged for the subscriber.
 */
package de.caldetix.yana.internal.advertisement.interstitial

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.advertisement.AdvertisementModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementViewFactory
import de.caldetix.yana.internal.services.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import javax.inject.Inject

class InterstitialAdvertisementViewInteractor @Inject constructor(
        private val debug                     : IDebug,
        private val interstitialViewFactory   : Lazy<IAdvertisementViewFactory>,
        private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IInterstitialAdvertisementViewInteractor {

    override fun create(advertisementType: AdvertisementType): Single<IAdvertisement> {
        return loadAdvertisement(advertisementType)
            .doOnError { err -> onError(err, advertisementType) }
            .doOnSuccess { doOnSuccess(it, advertisementType) }
    }

    private fun loadAdvertisement(type: AdvertisementType): Single<IAdvertisement> {
        // The Lazy resolves the factory on the first get(). firstOrError fails the Single if the
        // stream completes without emitting.
        return interstitialViewFactory.get()
            .createNewInstance(AdvertisementModel(type))
            .firstOrError()
    }

    private fun doOnSuccess(ad: IAdvertisement, type: AdvertisementType): Unit {
        sendAdvertReceivedEvent(ad, type)
        debug.setAdLoadingResult(Option.none())
    }

    private fun sendAdvertReceivedEvent(ad: IAdvertisement, type: AdvertisementType) {
        advertisementEventsInteractor.sendAdReceivedEvent(ad.server, type, ad.network)
    }

    private fun onError(err: Throwable, type: AdvertisementType) {
        // A failure event is sent only when the error carries a message; the debug result is
        // recorded either way.
        err.message?.let {
            advertisementEventsInteractor.sendAdReceivedFailEvent(it, type)
        }
        debug.setAdLoadingResult(Option.ofObj(err))
    }

}
