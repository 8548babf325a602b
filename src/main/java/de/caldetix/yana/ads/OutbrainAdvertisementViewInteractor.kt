/*
 * Builds one Outbrain advertisement and reports the result. It first initialises the advertisement
 * manager, then asks the lazily obtained view factory for a new instance. create keeps only the
 * first advertisement emitted. On success it sends an ad-received event and records an empty
 * loading result in the debug service. On any error it sends a failure event when it can and
 * records the error in the debug service.
 */
package de.caldetix.yana.ads

import androidx.annotation.VisibleForTesting

import dagger.Lazy

import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.debug.IDebug
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable
import io.reactivex.Single

import java.util.NoSuchElementException

import javax.inject.Inject

class OutbrainAdvertisementViewInteractor @Inject constructor(
    private val debugService: IDebug,
    private val outbrainViewFactory: Lazy<IAdvertisementViewFactory>,
    private val advertisementManagerProvider: IAdvertisementManagerProvider,
    private val advertEventsInteractor: IAdvertisementEventsInteractor
) : IOutbrainAdvertisementViewInteractor {
    /**
     * If the stream completes empty, firstOrError signals NoSuchElementException, which onError
     * reports as "no ads".
     */
    override fun create(model: AdvertisementModel): Single<IAdvertisement> =
        loadAdvertisement(model)
            .firstOrError()
            .doOnError(this::onError)
            .doOnSuccess(this::doOnSuccess)

    /**
     * The factory's get() runs when this chain is built, before init() runs; take(1) drops any
     * later instances.
     */
    private fun loadAdvertisement(model: AdvertisementModel): Observable<IAdvertisement> =
        advertisementManagerProvider.init()
            .andThen(Observable.just(outbrainViewFactory.get()))
            .flatMap { it.createNewInstance(model) }
            .take(1)

    @VisibleForTesting
    internal fun doOnSuccess(advertisement: IAdvertisement) {
        advertEventsInteractor.sendAdReceivedEvent(
            server = advertisement.server,
            type = AdvertisementType.OUTBRAIN,
            network = advertisement.network
        )

        debugService.setAdLoadingResult(Option.none())
    }

    @VisibleForTesting
    internal fun onError(e: Throwable) {
        if (e is NoSuchElementException) {
            advertEventsInteractor.sendAdReceivedFailEvent(
                errorMessage = "no ads",
                type = AdvertisementType.OUTBRAIN
            )
        } else {
            e.message?.let {
                advertEventsInteractor.sendAdReceivedFailEvent(
                    errorMessage = it,
                    type = AdvertisementType.OUTBRAIN
                )
            }
        }
        debugService.setAdLoadingResult(e.asObj())
    }
}
