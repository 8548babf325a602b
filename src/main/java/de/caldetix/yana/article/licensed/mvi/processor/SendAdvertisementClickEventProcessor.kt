/*
 * Reports each ad click intention as a side effect and never emits a result. Each click is turned
 * into a Completable that sends the click event. Only display ads are reported, with their server
 * and the publisher from the article ad parameters.
 */
package de.caldetix.yana.article.licensed.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.DisplayAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.article.licensed.mvi.ArticleLicensedResult
import de.caldetix.yana.article.licensed.usecase.IGetArticleAdParametersUseCase
import de.caldetix.yana.intention.AdClickIntention
import de.caldetix.yana.internal.advertisement.IAdvertisementEventsInteractor
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

class SendAdvertisementClickEventProcessor @Inject constructor(
    private val adEventsInteractor: IAdvertisementEventsInteractor,
    private val getSourceNameUseCase: IGetArticleAdParametersUseCase
) : IProcessor<ArticleLicensedResult> {

    /**
     * The returned observable can only complete or fail and never emits items. An exception thrown
     * while sending one event ends the whole stream, so later clicks are not reported.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleLicensedResult> =
        intentions
            .ofType(AdClickIntention::class.java)
            .flatMapCompletable {
                // fromAction runs the send only when flatMapCompletable subscribes, and turns a
                // thrown exception into an onError.
                Completable.fromAction { sendAdClickedEvent(it.model.ad) }
            }
            .toObservable<ArticleLicensedResult>()

    private fun sendAdClickedEvent(advertisement: IAdvertisement) {
        // Only DisplayAd clicks are reported; other advertisement types are ignored. publisher is
        // null when the use case returns no parameters.
        when (advertisement) {
            is DisplayAd -> adEventsInteractor.sendAdClickedEvent(
                type = AdvertisementType.DISPLAY,
                server = advertisement.server,
                publisher = getSourceNameUseCase()?.publisher
            )
            else -> Unit
        }
    }
}
