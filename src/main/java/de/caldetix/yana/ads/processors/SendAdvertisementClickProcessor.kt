/*
 * Sends an analytics event for each ad click and emits no results. Clicks arriving within 500 ms
 * of the last accepted one are dropped, using the time scheduler. Each remaining click is mapped
 * to its ad model and sent through the events interactor. The returned Observable can only
 * complete or error; it never emits R.
 */
package de.caldetix.yana.ads.processors

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.intention.IAdClickIntention
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SendAdvertisementClickProcessor<R : IResult<S>, S : State> @Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor,
    private val schedulers: ISchedulers
) : IProcessor<R> {
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions.ofType(IAdClickIntention::class.java)
            .throttleFirst(500, TimeUnit.MILLISECONDS, schedulers.time())
            .map { it.model }
            .switchMapCompletable { sendAdClickEvent(it) }
            .toObservable()

    /**
     * The send is deferred until subscription. An unknown ad type or a throw from the interactor
     * becomes onError, and that error ends the whole intention stream.
     */
    internal fun sendAdClickEvent(model: IAdvertisementViewModel): Completable =
        Completable.fromCallable {
            advertEventsInteractor.sendAdClickedEvent(
                advertisementType(model.ad),
                model.ad.server
            )
        }

    /**
     * Only DisplayAd and AppNativeAd have a type. Any other ad throws, for example a plain
     * IAdvertisement subclass.
     */
    private fun advertisementType(advertisement: IAdvertisement) =
        when (advertisement) {
            is DisplayAd -> AdvertisementType.DISPLAY
            is AppNativeAd -> AdvertisementType.NATIVE_IMAGE
            else -> throw IllegalStateException("Unknown $advertisement in ad card view")
        }

    companion object
}
