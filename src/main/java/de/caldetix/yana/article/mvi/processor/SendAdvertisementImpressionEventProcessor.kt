/*
 * Reports one impression, for the first shown ad only, through the advertisement events
 * interactor. After that the stream completes, so later shown-ad intentions are ignored for the
 * rest of the subscription. Nothing is emitted as an ArticleResult.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.NewAdShownIntention
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendAdvertisementImpressionEventProcessor @Inject constructor(
    private val adEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<ArticleResult> {

    /**
     * take(1) sits before flatMapCompletable, so the stream completes once this single report
     * finishes. An exception from the send surfaces as an error instead.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions
            .ofType(NewAdShownIntention::class.java)
            .take(1)
            .flatMapCompletable { Completable.fromAction { it.ad.sendAdImpressionEvent() } }
            .toObservable()

    private fun IAdvertisement.sendAdImpressionEvent() {
        // Native ads are reported as NATIVE_IMAGE and display ads as DISPLAY, each with its
        // server. Other advertisement types send nothing, even though take(1) has already used up
        // the only intention.
        when (this) {
            is AppNativeAd ->
                with(adEventsInteractor) {
                    // Both viewedSlot and requestSlot get requestedPosition, so
                    // requestedPosition 3 also reports viewed slot 3.
                    sendAdImpressionEvent(
                        AdvertisementType.NATIVE_IMAGE, server,
                        viewedSlot = requestedPosition, requestSlot = requestedPosition
                    )
                }
            is DisplayAd ->
                with(adEventsInteractor) {
                    // Display impressions use the same slot mapping as native ones, so a DisplayAd
                    // at requestedPosition 5 reports 5 for both slot arguments.
                    sendAdImpressionEvent(
                        AdvertisementType.DISPLAY, server,
                        viewedSlot = requestedPosition, requestSlot = requestedPosition
                    )
                }
            else -> Unit
        }
    }
}
