/*
 * Loads one advertisement for a model and reports the outcome to analytics and to debug state.
 * create() runs loadAdvertisement, which initialises the advertisement manager and then takes the
 * first ad from the lazily obtained factory. The side-effect hooks then send a received or failed
 * event, and store or clear the last loading error in debug. The Single itself is passed through
 * unchanged, so errors still reach the subscriber.
 */
package de.caldetix.yana.ads.unified

import dagger.Lazy

import de.caldetix.yana.ads.AdvertisementModel
import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.IAdvertisementManagerProvider
import de.caldetix.yana.ads.IAdvertisementViewFactory
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Single

import javax.inject.Inject

class UnifiedAdvertisementViewInteractor @Inject constructor(
    private val debug: IDebug,
    private val unifiedDfpViewFactory: Lazy<IAdvertisementViewFactory>,
    private val advertisementEventsInteractor: IAdvertisementEventsInteractor,
    private val advertisementManagerProvider: IAdvertisementManagerProvider) :
    IUnifiedAdvertisementViewInteractor {

    override fun create(advertisementModel: AdvertisementModel) =
        loadAdvertisement(advertisementModel)
            .doOnError { onError(it, advertisementModel.advertisementType) }
            .doOnSuccess { doOnSuccess(it, advertisementModel.advertisementType) }

    /**
     * The factory lookup and createNewInstance run as soon as this method is called; only the
     * subscription to their stream waits for init() to complete. The new model carries over just
     * type, position and category. firstOrError keeps the first ad and fails if the stream
     * completes without one.
     */
    private fun loadAdvertisement(model: AdvertisementModel): Single<IAdvertisement> =
        advertisementManagerProvider
            .init()
            .andThen(
                unifiedDfpViewFactory.get()
                    .createNewInstance(
                        AdvertisementModel(
                            advertisementType = model.advertisementType,
                            position = model.position,
                            category = model.category
                        )
                    )
            )
            .firstOrError()

    /**
     * A success clears any error that an earlier load left in debug.
     */
    private fun doOnSuccess(advertisement: IAdvertisement, advertisementType: AdvertisementType) {
        sendAdvertReceivedEvent(advertisement, advertisementType)
        debug.setAdLoadingResult(Option.none())
    }

    private fun sendAdvertReceivedEvent(advertisement: IAdvertisement, advertisementType: AdvertisementType) =
            advertisementEventsInteractor.sendAdReceivedEvent(advertisement.server, advertisementType, advertisement.network)


    /**
     * A failure event is sent only when the Throwable has a message, but the error is stored in
     * debug in every case.
     */
    private fun onError(e: Throwable, advertisementType: AdvertisementType) {
        e.message?.let {
            advertisementEventsInteractor.sendAdReceivedFailEvent(it, advertisementType)
        }
        debug.setAdLoadingResult(Option.ofObj(e))
    }
}
