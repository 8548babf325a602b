/*
 * Shows post-article interstitials. Each open-article intention starts a fresh listener for resume
 * intentions, and every resume then invokes the use case with all configured modes.
 * switchMapCompletable drops the previous listener when another article opens, so resumes before
 * the first open trigger nothing. No results are emitted.
 */
package de.caldetix.yana.ads.processors

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPostProcessInterstitialUseCase
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ShowPostInterstitialProcessor<Result> @Inject constructor(
    private val openArticleIntention: Class<*>,
    private val resumeIntention: Class<*>,
    private val modes: List<AdInterstitialMode>,
    private val useCase: IPostProcessInterstitialUseCase
) : IProcessor<Result> {

    override fun processIntentions(intentions: Observable<Any>): Observable<Result> =
        intentions
            .ofType(openArticleIntention)
            .switchMapCompletable {
                intentions
                    .ofType(resumeIntention)
                    .flatMapCompletable {
                        useCase.invoke(
                            *modes.toTypedArray()
                        )
                    }
            }
            .toObservable()
}
