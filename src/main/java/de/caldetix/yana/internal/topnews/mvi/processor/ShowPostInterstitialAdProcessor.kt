/*
 * Runs the post-push interstitial use case on each top news resume intention and never emits a
 * TopNewsResult.
 */
package de.caldetix.yana.internal.topnews.mvi.processor

import de.caldetix.yana.internal.advertisement.interstitial.IPostProcessPushInterstitialUseCase
import de.caldetix.yana.internal.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ShowPostInterstitialAdProcessor @Inject constructor(
    private val postProcessPushInterstitialUseCase: IPostProcessPushInterstitialUseCase
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions.ofType(TopNewsResumeIntention::class.java)
            .flatMapCompletable {
                postProcessPushInterstitialUseCase()
            }.toObservable()
}
