/*
 * Preloads an interstitial ad for the news list. After a visibility-change intention, each
 * open-article intention calls the interstitial use case in MyNews mode. Anything the use case
 * emits is dropped, so this processor never produces a result for the state.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.mvi.YourFeedOpenArticleIntention

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PreProcessInterstitialProcessor @Inject constructor(
        private val useCase: IPreProcessInterstitialUseCase)
    : IProcessor<MyNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> {
        // Each visibility change resubscribes to the same intentions stream, dropping the old
        // subscription, so only article opens after the latest change are handled.
        return intentions.ofType(MyNewsItemsVisibilityChangeIntention::class.java)
                .switchMap { preProcessInterstitialWhenArticleOpen(intentions) }
                .ignoreElements()
                .toObservable()
    }

    private fun preProcessInterstitialWhenArticleOpen(observable: Observable<Any>): Observable<Boolean> {
        // At most one open-article intention per second gets through. A newer one that passes
        // cancels the use case call still running for the previous one.
        return observable.ofType(YourFeedOpenArticleIntention::class.java)
                .throttleFirst(AD_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .switchMap {
                    useCase.invoke(AdInterstitialMode.MyNewsIntersitialMode).toObservable()
                }
    }

    companion object {
        private const val AD_DEBOUNCE_MS = 1000L
    }
}
