/*
 * Preloads interstitial ads when an article is opened and emits no results of its own. Each
 * visibility change uses switchMap to restart a listener for open-article intentions on the same
 * stream, so nothing is preloaded before the first visibility change.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.helpers.IIsArticleFromPushUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreProcessInterstitialProcessor @Inject constructor(
    private val isArticleFromPushUseCase: IIsArticleFromPushUseCase,
    private val preProcessInterstitialUseCase: IPreProcessInterstitialUseCase
) : IProcessor<TopNewsResult> {

    /**
     * ignoreElements discards the loaded flags, so subscribers see only completion or an error.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .switchMap {
                preProcessInterstitialWhenArticleOpen(intentions)
            }
            .ignoreElements()
            .toObservable()

    private fun preProcessInterstitialWhenArticleOpen(
        intentions: Observable<out Any>
    ) = intentions.ofType(TopNewsOpenArticleIntention::class.java)
        .throttleFirst(SOURCE_CHANGE_DEBOUNCE_MS, TimeUnit.MILLISECONDS)
        .switchMap { intention ->
            val tryPreProcessNormalInterstitial = preProcessInterstitialUseCase
                .invoke(AdInterstitialMode.TopNewsIntersitialMode)
                .toObservable()

            // Both modes are preloaded only after a first true from the push check; false values
            // are skipped.
            val preProcessPushAndNormalInterstitial = isArticleFromPushUseCase
                .invoke(intention.article.id)
                .filter { it }
                .firstElement()
                .flatMap {
                    preProcessInterstitialUseCase
                        .invoke(
                            AdInterstitialMode.TopNewsIntersitialMode,
                            AdInterstitialMode.PushIntersitialMode)
                }
                .toObservable()

            // concat starts the push attempt only after the normal attempt completes, and take(1)
            // stops at the first true, so a loaded normal interstitial skips the push check.
            Observable.concat(tryPreProcessNormalInterstitial, preProcessPushAndNormalInterstitial)
                .filter { loaded -> loaded }
                .take(1)
        }

    companion object {
        /**
         * throttleFirst lets one open-article intention through per 1000 ms window and drops the
         * rest.
         */
        private const val SOURCE_CHANGE_DEBOUNCE_MS = 1000L
    }
}
