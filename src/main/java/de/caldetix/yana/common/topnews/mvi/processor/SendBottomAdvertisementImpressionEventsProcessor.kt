/*
 * Sends ad impression events for the bottom advertisement of top news items as they become
 * visible. Each visibility-change intention with a usable index range becomes an Option of the
 * item's bottom ad view model, which choose unwraps. Repeats are then filtered out. One of two
 * events interactors sends the impression, picked by the view model's subtype. The stream emits no
 * TopNewsResult; it only completes or fails.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option

import io.reactivex.Observable

import javax.inject.Inject

class SendBottomAdvertisementImpressionEventsProcessor @Inject constructor(
    private val pushAdEventsInteractor: IAdvertisementEventsInteractor,
    private val bottomAdEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<TopNewsResult> {
    /**
     * The impression is sent as a side effect inside map, and ignoreElements drops the resulting
     * Unit values. The dedup compares only neighbouring values, so bottom ads A, A, B, A send
     * three impressions.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .filter { isValidPosition(it) }
            .map { extractAdvertisement(it) }
            .choose()
            // Only one impression per distinct ad
            .distinctUntilChanged { vm1, vm2 -> vm1.ad == vm2.ad }
            .map { sendAdvertisementClickedEvent(it) }
            .ignoreElements()
            .toObservable<TopNewsResult>()

    /**
     * An index of -1 drops the intention, while a toIndex equal to items.size passes: with 5
     * items, toIndex 5 is kept and 6 is dropped.
     */
    private fun isValidPosition(intention: ITopNewsItemsVisibilityChangeIntention) =
        intention.fromIndex != -1
            && intention.toIndex != -1
            && intention.toIndex <= intention.items.size

    /**
     * Yields none when the item is not a TopNewsItemViewModel or when its bottomAd is not an
     * IAdvertisementViewModel.
     */
    private fun extractAdvertisement(intention: ITopNewsItemsVisibilityChangeIntention): Option<IAdvertisementViewModel> =
        ((intention.item as? TopNewsItemViewModel)
            ?.bottomAd as? IAdvertisementViewModel)
            ?.asObj()
            ?: Option.none()

    private fun sendAdvertisementClickedEvent(model: IAdvertisementViewModel) {
        // Only the two loaded subtypes send anything; any other view model passes through without
        // an event.
        when (model) {
            is BottomAdViewModel.BottomPositionedAdViewModel.LoadedBottomAdViewModel -> bottomAdEventsInteractor
                .sendAdImpressionEvent(
                    advertisementType(model.ad),
                    model.ad.server
                )
            is BottomAdViewModel.BottomPushAdViewModel.LoadedPushBottomAdViewModel -> pushAdEventsInteractor
                .sendAdImpressionEvent(
                    advertisementType(model.ad),
                    model.ad.server
                )
        }
    }

    /**
     * Any other ad type throws, which map turns into an error that ends the whole stream.
     */
    private fun advertisementType(advertisement: IAdvertisement): AdvertisementType {
        return when (advertisement) {
            is NativeAd -> AdvertisementType.NATIVE_IMAGE
            is DisplayAd -> AdvertisementType.DISPLAY
            else -> throw IllegalArgumentException("not handled ad type $advertisement")
        }
    }
}
