/*
 * Starts interstitial ad preprocessing in push mode. It runs only after an article is resumed from
 * a new push notification with push ads not blocked, and then fires on each later article-open
 * intention. It only causes side effects, so it never adds an ArticleResult to the article state.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.article.mvi.ArticleResumeIntention
import de.caldetix.yana.article.mvi.OpenArticleIntention
import de.caldetix.yana.article.mvi.isPushAdvertisementBlocked
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PreProcessInterstitialProcessor @Inject constructor(
    private val preProcessInterstitialUseCase: IPreProcessInterstitialUseCase
) : IProcessor<ArticleResult> {

    /**
     * take(1) means only the first qualifying resume arms the processor, and later resumes are
     * ignored. ignoreElements drops the Booleans, so the returned stream emits no results and can
     * only complete or fail.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> =
        intentions
            .ofType(ArticleResumeIntention::class.java)
            // Only articles opened from a new push notification with push ads not blocked
            .filter {
                // Passes only when the optional intent is present and carries the
                // push-notification extra.
                it.intent
                    .filter { it.extra("new_push_notification").isSome }
                    .isSome && !it.isPushAdvertisementBlocked()
            }
            .take(1)
            .switchMap { preProcessInterstitialWhenArticleOpen(intentions) }
            .ignoreElements()
            .toObservable()

    /**
     * throttleFirst keeps the first open in each 1000 ms window, so opens at 0, 400 and 1200 ms
     * trigger two calls. switchMap drops a pending call once a newer open gets through.
     */
    private fun preProcessInterstitialWhenArticleOpen(intentions: Observable<Any>): Observable<Boolean> =
        intentions
            .ofType(OpenArticleIntention::class.java)
            .throttleFirst(1000, TimeUnit.MILLISECONDS)
            .switchMap {
                // Only a true result passes, and take(1) ends this inner call after that first
                // true.
                preProcessInterstitialUseCase(AdInterstitialMode.PushIntersitialMode)
                    .toObservable()
                    .filter { it }
                    .take(1)
            }

    companion object
}
