/*
 * Produces one display advertisement per request and reports how loading ended. The advertisement
 * manager is initialised first, then the view factory's stream is limited to its first ad; success
 * and failure each send an ad-received event and update the debug service's loading result.
 */
package de.caldetix.yana.ads

import dagger.Lazy

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class DisplayAdvertisementViewInteractor @Inject constructor(
        private val debugService: IDebug,
        private val dfpViewFactory: Lazy<IAdvertisementViewFactory>,
        private val advertisementManagerProvider: IAdvertisementManagerProvider,
        private val advertEventsInteractor: IAdvertisementEventsInteractor
) : IDisplayAdvertisementViewInteractor {

    /**
     * firstOrError turns a factory stream that completes without emitting into a
     * NoSuchElementException, which onError reports as "no ads".
     */
    override fun create(model: AdvertisementModel): Single<IAdvertisement> =
            loadAdvertisement(model)
                    .firstOrError()
                    .doOnError(::onError)
                    .doOnSuccess(::doOnSuccess)

    private fun loadAdvertisement(model: AdvertisementModel): Observable<IAdvertisement> =
            advertisementManagerProvider.init()
                    .andThen(Observable.just(dfpViewFactory.get()))
                    .flatMap { it.createNewInstance(model) }
                    .take(1)

    /**
     * Other errors send a fail event only when they carry a message, but the debug result is set
     * to the error in every case.
     */
    private fun onError(ex: Throwable) = when (ex) {
        is NoSuchElementException -> advertEventsInteractor.sendAdReceivedFailEvent(
                "no ads",
                AdvertisementType.DISPLAY)
        else -> { ex.message?.let {
                advertEventsInteractor.sendAdReceivedFailEvent(it, AdvertisementType.DISPLAY)
            }
        }
    }.also { debugService.setAdLoadingResult(ex.asObj()) }

    private fun doOnSuccess(ad: IAdvertisement) {
        advertEventsInteractor.sendAdReceivedEvent(ad.server, AdvertisementType.DISPLAY, ad.network)
        debugService.setAdLoadingResult(Option.none())
    }
}
