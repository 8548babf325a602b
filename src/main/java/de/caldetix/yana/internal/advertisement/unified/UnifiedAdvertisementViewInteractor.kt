/*
 * Loads a DFP advertisement for a model and reports the result to analytics and to a debug sink.
 * create wraps loadAdvertisement, which initialises the DFP manager first and then takes the first
 * item from the view factory's stream. On success, one received event is sent for each part of a
 * composite ad, or one for a plain ad, and the debug result is cleared. On failure, a fail event
 * is sent only if the error has a message, and the error is stored for debugging.
 */
package de.caldetix.yana.internal.advertisement.unified

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.CompositeAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.internal.advertisement.AdvertisementManagerProvider
import de.caldetix.yana.internal.advertisement.AdvertisementModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.advertisement.IAdvertisementManagerProvider
import de.caldetix.yana.internal.advertisement.IAdvertisementViewFactory
import de.caldetix.yana.internal.services.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import javax.inject.Inject

class UnifiedAdvertisementViewInteractor @Inject constructor(
    private val debug: IDebug,
    private val unifiedDfpViewFactory: Lazy<IAdvertisementViewFactory>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor,
    private val advertisementManagerProvider: IAdvertisementManagerProvider
) : IUnifiedAdvertisementViewInteractor {

    override fun create(advertisementModel: AdvertisementModel) =
        loadAdvertisement(advertisementModel)
            .doOnError { onError(it, advertisementModel.advertisementType) }
            .doOnSuccess { doOnSuccess(it, advertisementModel.advertisementType) }

    private fun loadAdvertisement(advertisementModel: AdvertisementModel): Single<IAdvertisement> {
        // Because of andThen, the factory stream is subscribed only after initialisation
        // completes, but get() and createNewInstance run as soon as the chain is built. The
        // factory receives a new model built from type, position and category. firstOrError fails
        // the Single if the stream completes without emitting.
        return advertisementManagerProvider.init(AdvertisementManagerProvider.DisplayAdvertisementType.DFP)
            .andThen(unifiedDfpViewFactory.get().createNewInstance(
                AdvertisementModel(
                    advertisementModel.advertisementType,
                    advertisementModel.position, advertisementModel.category
                )
            )).firstOrError()
    }

    private fun doOnSuccess(advertisement: IAdvertisement, advertisementType: AdvertisementType) {
        if (advertisement is CompositeAd) {
            // A composite of size 3 sends events for indices 0, 1 and 2. A size of 0 sends none,
            // yet the debug result is still cleared.
            for (i in 0 until advertisement.size) {
                sendAdvertReceivedEvent(advertisement[i], advertisementType)
            }
        } else {
            sendAdvertReceivedEvent(advertisement, advertisementType)
        }
        debug.setAdLoadingResult(Option.none())
    }

    private fun sendAdvertReceivedEvent(
        advertisement: IAdvertisement,
        advertisementType: AdvertisementType
    ) {
        advertisementEventsInteractor.sendAdReceivedEvent(
            advertisement.server,
            advertisementType,
            advertisement.network
        )
    }

    private fun onError(err: Throwable, advertisementType: AdvertisementType) {
        // An error whose message is null sends no fail event but is still recorded in debug.
        err.message?.let { advertisementEventsInteractor.sendAdReceivedFailEvent(it, advertisementType) }
        debug.setAdLoadingResult(Option.ofObj(err))
    }
}
