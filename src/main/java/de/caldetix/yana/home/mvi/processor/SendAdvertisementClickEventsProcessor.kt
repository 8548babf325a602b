/*
 * Reports clicks on ad cards: for each MainNewAdIntention it listens to that ad model's click
 * stream and, on every click, sends a click event. The event's type comes from the ad's concrete
 * class and its server is read from the ad. The returned stream never emits a MainResult; it only
 * completes or errors.
 */
package de.caldetix.yana.home.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.home.mvi.MainNewAdIntention
import de.caldetix.yana.home.mvi.MainResult
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

@Suppress("UnsafeCallOnNullableType")
class SendAdvertisementClickEventsProcessor @Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<MainResult> {

    /**
     * switchMap drops the subscription to the previous ad's clickedStream when a new
     * MainNewAdIntention arrives, so only clicks on the latest ad are reported.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MainResult> =
        intentions.ofType(MainNewAdIntention::class.java)
            .switchMap { intention ->
                intention.model.clickedStream()
                    .map {
                        sendAdvertisementClickedEvent(intention.model)
                    }
            }
            .ignoreElements()
            .toObservable()

    private fun sendAdvertisementClickedEvent(advertisement: IAdvertisement) =
        advertEventsInteractor.sendAdClickedEvent(
            advertisementType(advertisement),
            advertisement.server
        )

    /**
     * Any ad other than DisplayAd or NativeAd throws here; inside map this becomes an error that
     * ends the returned stream.
     */
    private fun advertisementType(advertisement: IAdvertisement): AdvertisementType =
        when (advertisement) {
            is DisplayAd -> AdvertisementType.DISPLAY
            is NativeAd -> AdvertisementType.NATIVE_IMAGE
            else -> throw IllegalStateException("Unknown $advertisement in ad card view")
        }
}
