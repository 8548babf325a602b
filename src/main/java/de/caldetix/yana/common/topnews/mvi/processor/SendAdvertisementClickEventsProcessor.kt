/*
 * Reports ad clicks: the model of each ad click intention is matched by its type to one of three
 * event interactors, which is sent the ad's type and server. No results are emitted: the
 * completable work becomes an empty result stream so that it fits the processor contract.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.viewmodel.AdItemViewModel
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

/**
 * All three interactors share one interface and are told apart only by parameter position: list
 * ads, push ads, then bottom ads.
 */
class SendAdvertisementClickEventsProcessor @Inject constructor(
    private val advertEventsInteractor: IAdvertisementEventsInteractor,
    private val pushAdEventsInteractor: IAdvertisementEventsInteractor,
    private val bottomAdEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<TopNewsResult> {

    /**
     * switchMapCompletable disposes a send still running when the next click arrives; the returned
     * stream emits no items and only completes or errors.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(AdClickIntention::class.java)
            .map { it.model }
            .switchMapCompletable(::sendAdvertisementClickedEvent)
            .toObservable<TopNewsResult>()

    private fun sendAdvertisementClickedEvent(model: IAdvertisementViewModel): Completable =
        Completable.fromAction {
            // A model of any other type matches no branch, so its click sends no event.
            when (model) {
                is AdItemViewModel -> {
                    // Ads in the item list report through the first interactor.
                    advertEventsInteractor.sendAdClickedEvent(
                        advertisementType(model.ad),
                        model.ad.server
                    )
                }
                is BottomAdViewModel.BottomPositionedAdViewModel.LoadedBottomAdViewModel -> {
                    bottomAdEventsInteractor.sendAdClickedEvent(
                        advertisementType(model.ad),
                        model.ad.server
                    )
                }
                is BottomAdViewModel.BottomPushAdViewModel.LoadedPushBottomAdViewModel -> {
                    pushAdEventsInteractor.sendAdClickedEvent(
                        advertisementType(model.ad),
                        model.ad.server
                    )
                }
            }
        }

    /**
     * Only display and native ads are mapped. Any other ad throws here, which fails the
     * completable and, through switchMapCompletable, ends the whole result stream with that error.
     */
    private fun advertisementType(advertisement: IAdvertisement): AdvertisementType =
        when (advertisement) {
            is DisplayAd -> AdvertisementType.DISPLAY
            is NativeAd -> AdvertisementType.NATIVE_IMAGE
            else -> throw IllegalStateException(
                "Unknown $advertisement in ad card view"
            )
        }
}
