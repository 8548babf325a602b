/*
 * Turns the first article resume intention into native ad results. It switches to the ad
 * consumer's ready stream and consumes a native image ad each time that stream signals. Each ad is
 * wrapped as a success result for slot zero, and any failure becomes a single error result.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.IAdvertisementConsumer
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.model.AdNativeViewModel
import de.caldetix.yana.article.mvi.ErrorAdResult
import de.caldetix.yana.article.mvi.SuccessAdResult
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class GetAdvertisementProcessor @Inject constructor(
    private val advertisementConsumer: IAdvertisementConsumer
) : IProcessor<ArticleResult> {

    /**
     * Intentions of other types are filtered out, so they never reach the ad consumer.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions.ofType<ArticleResumeIntention>()
            .take(1) // only the first resume starts listening for ads
            .switchMap {
                // Each ready signal leads to one consume call, so one ad is taken per signal
                // rather than one in advance.
                advertisementConsumer.newAdForConsumeReadyStream()
                    .map {
                        advertisementConsumer.consume(AdvertisementType.NATIVE_IMAGE)
                            .ofType(AppNativeAd::class.java)
                    }
                    .choose()
                    .map<ArticleResult> {
                          // The native ad takes the article's first ad slot.
                          SuccessAdResult(
                              viewModel = AdNativeViewModel(it),
                              position = 0
                          )
                    }
                    .onErrorReturn {
                        // onErrorReturn completes the inner stream after the error result. Because
                        // take(1) has already completed the outer stream, nothing resubscribes, so
                        // no further ads arrive for this screen.
                        ErrorAdResult
                    }
            }

    companion object
}
