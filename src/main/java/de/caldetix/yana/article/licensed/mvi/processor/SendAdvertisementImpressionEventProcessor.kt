/*
 * Reports ad impressions as fire-and-forget events and never produces a result. Each
 * AdImpressionIntention becomes a Completable that sends the impression for the intention's ad.
 * The returned Observable therefore only completes or fails.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase
import de.caldetix.yana.intention.AdImpressionIntention
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor which sends the advertisement impression event.
 */
class SendAdvertisementImpressionEventProcessor @Inject constructor(
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val getSourceNameUseCase: IGetArticleAdParametersUseCase
) : IProcessor<ArticleLicensedResult> {

    override fun processIntentions(intentions: Observable<Any>)
            : Observable<ArticleLicensedResult> {
        // flatMapCompletable subscribes to every intention's Completable as it arrives, and
        // toObservable yields a stream that emits no results. An error thrown while sending ends
        // the whole stream.
        return intentions.ofType(AdImpressionIntention::class.java)
            .flatMapCompletable { intention ->
                Completable.fromAction {
                    // fromAction runs the send when subscribed, on the thread that emitted the
                    // intention, because no scheduler is applied here.
                    sendAdImpressionEvent(intention.model.ad)
                }
            }.toObservable()
    }

    /**
     * Sends an impression event for display ads with their server, requested position
     * and the publisher of the article ad parameters, if any.
     */
    private fun sendAdImpressionEvent(advertisement: IAdvertisement) {
        // Non-display ads send nothing, and their Completable still completes normally.
        if (advertisement is DisplayAd) {
            // The requested position fills both position arguments. The publisher is null when the
            // use case returns null.
            adEventsInteractor.sendAdImpressionEvent(
                AdvertisementType.DISPLAY,
                advertisement.server,
                null,
                advertisement.requestedPosition,
                advertisement.requestedPosition,
                getSourceNameUseCase()?.publisher
            )
        }
    }
}
