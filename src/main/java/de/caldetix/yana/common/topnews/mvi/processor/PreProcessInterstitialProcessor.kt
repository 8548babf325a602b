package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * A processor which pre-processes ads for showing later whenever user presses on an article.
 *
 * @param isArticleFromPushUseCase A use case to check if the opened article comes from push
 * @param preProcessInterstitialUseCase A use case to pre process an interstitial ad
 */
class PreProcessInterstitialProcessor @Inject constructor(
    private val isArticleFromPushUseCase: IIsArticleFromPushUseCase,
    private val preProcessInterstitialUseCase: IPreProcessInterstitialUseCase
) : IProcessor<TopNewsResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        return intentions
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .switchMap { preProcessInterstitialWhenArticleOpen(intentions) }
            // we ignore any subsequent results because this intention is side-effect only
            .ignoreElements()
            // we need to return Observable not Completable, therefore convert here
            .toObservable()
    }

    /**
     * Taps within 1000 ms of an accepted one are dropped, and a newer tap cancels unfinished work
     * of the previous one.
     */
    private fun preProcessInterstitialWhenArticleOpen(observable: Observable<Any>): Observable<Boolean> {
        return observable
            .ofType(TopNewsOpenArticleIntention::class.java)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .switchMap { intention ->
                val interstitial = preProcessInterstitialUseCase(
                    AdInterstitialMode.TopNewsIntersitialMode
                ).toObservable()
                // Only the first true result triggers the combined top-news and push
                // preprocessing; if the article is not from push this stays empty.
                val isFromPush = isArticleFromPushUseCase(intention.article.id())
                    .filter { isFromPush -> isFromPush }
                    .firstElement()
                    .flatMap {
                        preProcessInterstitialUseCase(
                            AdInterstitialMode.TopNewsIntersitialMode,
                            AdInterstitialMode.PushIntersitialMode
                        )
                    }
                    .toObservable()
                // Top-news preprocessing runs first; the push check subscribes only after it
                // completes, and take(1) stops at the first true, so a true from the first call
                // skips the push path.
                Observable
                    .concat(interstitial, isFromPush)
                    .filter { isPreprocessingFinished -> isPreprocessingFinished }
                    .take(1)
            }
    }
}
