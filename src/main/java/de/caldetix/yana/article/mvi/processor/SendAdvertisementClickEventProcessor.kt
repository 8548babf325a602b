/*
 * Sends a click event to the advertisement events interactor for every clicked-ad intention. The
 * event type is chosen by the ad's concrete class. The returned stream never emits ArticleResult
 * values.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.NewAdClickedIntention
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class SendAdvertisementClickEventProcessor @Inject constructor(
    private val adEventsInteractor: IAdvertisementEventsInteractor
) : IProcessor<ArticleResult> {

    /**
     * Unlike impressions, every click is reported, not just the first. Each send runs when its
     * intention arrives, and an exception thrown by a send ends the stream with an error.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions
            .ofType(NewAdClickedIntention::class.java)
            .flatMapCompletable { Completable.fromAction { it.ad.sendAdClickedEvent() } }
            .toObservable()

    private fun IAdvertisement.sendAdClickedEvent() {
        // Only AppNativeAd and DisplayAd are reported, as NATIVE_IMAGE and DISPLAY along with the
        // ad's server. Any other advertisement is silently skipped.
        when (this) {
            is AppNativeAd ->
                adEventsInteractor.sendAdClickedEvent(
                    AdvertisementType.NATIVE_IMAGE, server
                )

            is DisplayAd ->
                adEventsInteractor.sendAdClickedEvent(
                    AdvertisementType.DISPLAY, server
                )

            else -> Unit
        }
    }
}
