/*
 * On every top news resume intention, runs the post-process interstitial use case with the top
 * news and push interstitial modes, and emits no results.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResumeIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

class ShowPostInterstitialAdProcessor @Inject constructor(
    private val postProcessInterstitialUseCase: IPostProcessInterstitialUseCase
) : IProcessor<TopNewsResult> {

    /**
     * flatMapCompletable runs the calls concurrently, so a resume that arrives before the previous
     * call completes starts another one; a failing call ends the stream.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions
            .ofType(TopNewsResumeIntention::class.java)
            .flatMapCompletable {
                postProcessInterstitialUseCase(
                    AdInterstitialMode.TopNewsIntersitialMode,
                    AdInterstitialMode.PushIntersitialMode
                )
            }
            .toObservable<TopNewsResult>()
}
