/*
 * Triggers the MyNews interstitial ad use case each time the screen resumes, and emits no
 * MyNewsResult of its own.
 */
package de.caldetix.yana.internal.mynews.mvi.processor

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.internal.mynews.mvi.MyNewsResult
import de.caldetix.yana.internal.mynews.mvi.MyNewsResumeIntention
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

import javax.inject.Inject

internal class ShowPostInterstitialAdProcessor @Inject constructor(
        private val postProcessInterstitialUseCase: IPostProcessInterstitialUseCase) : IProcessor<MyNewsResult> {

    /**
     * flatMapCompletable subscribes to each use case run as it arrives, so overlapping resumes can
     * run at the same time; the stream only ever completes or errors.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
            intentions
                .ofType(MyNewsResumeIntention::class.java)
                .flatMapCompletable { postProcessInterstitialUseCase(AdInterstitialMode.MyNewsIntersitialMode) }
                .toObservable()
}
