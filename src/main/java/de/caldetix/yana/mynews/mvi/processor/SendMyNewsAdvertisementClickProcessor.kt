/*
 * Turns MyNews ad-click intentions into ad-click tracking calls and never emits a MyNewsResult.
 * Intentions are filtered to MyNewsAdClickIntention, reduced to their ad view model and sent one
 * by one through switchMapCompletable, which drops a still-running send when a newer click
 * arrives. The returned observable only completes or errors.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsAdClickIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendMyNewsAdvertisementClickProcessor
@Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor
)
    : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsAdClickIntention::class.java)
            .map { it.model }
            .switchMapCompletable(::sendAdClickEvent)
            .toObservable()

    private fun sendAdClickEvent(model: IAdvertisementViewModel) =
        Completable.fromCallable {
            // fromCallable runs this only on subscription, and an exception from advertisementType
            // becomes an error that ends the whole stream.
            advertEventsInteractor.sendAdClickedEvent(advertisementType(model.ad), model.ad.server)
        }

    // DisplayAd maps to DISPLAY and NativeAd to NATIVE_IMAGE; any other advertisement throws.
    private fun advertisementType(advertisement: IAdvertisement) = when (advertisement) {
        is DisplayAd -> AdvertisementType.DISPLAY
        is NativeAd -> AdvertisementType.NATIVE_IMAGE
        else -> throw IllegalStateException("Unknown $advertisement in ad card view")
    }
}
