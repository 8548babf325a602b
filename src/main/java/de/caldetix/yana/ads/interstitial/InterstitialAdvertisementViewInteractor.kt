/*
 * Loads one interstitial through the lazily built view factory. On success or failure it sends an
 * ad event and records the result for debugging, then passes the ad or the error on unchanged.
 */
package de.caldetix.yana.ads.interstitial

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import javax.inject.Inject

/**
 * Loads an interstitial ad through the interstitial view factory and reports the outcome.
 */
class InterstitialAdvertisementViewInteractor @Inject constructor(
        private val debug                     : IDebug,
        private val interstitialViewFactory   : Lazy<IAdvertisementViewFactory>,
        private val advertisementEventsInteractor: IAdvertisementEventsInteractor
) : IInterstitialAdvertisementViewInteractor {

    /**
     * Only the factory's first emission is used; if the stream completes empty, firstOrError fails
     * with NoSuchElementException.
     */
    override fun create(advertisementType: AdvertisementType): Single<IAdvertisement> {
        // Dagger's Lazy builds the factory on the first get call and not when this interactor is
        // injected.
        return interstitialViewFactory.get()
            .createNewInstance(AdvertisementModel(advertisementType))
            .firstOrError()
            .doOnError { err -> onError(err, advertisementType) }
            .doOnSuccess { onSuccess(it, advertisementType) }
    }

    private fun onSuccess(ad: IAdvertisement, type: AdvertisementType) {
        advertisementEventsInteractor.sendAdReceivedEvent(ad.server, type, ad.network)
        // Success clears the recorded debug result by storing an empty Option.
        debug.setAdLoadingResult(Option.none())
    }

    private fun onError(err: Throwable, type: AdvertisementType) {
        // An error with a null message sends no fail event but is still recorded for debugging.
        err.message?.let {
            advertisementEventsInteractor.sendAdReceivedFailEvent(it, type)
        }
        debug.setAdLoadingResult(Option.ofObj(err))
    }
}
