/*
 * Prepares interstitial ads while the stream is shown: after an items-visibility change, each
 * article-open intention runs the pre-process use case with every configured mode. All emissions
 * are discarded, so only completion or errors reach subscribers.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.ads.interstitial.AdInterstitialMode
import de.caldetix.yana.ads.interstitial.IPreProcessInterstitialUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.StreamItemsVisibilityChangeIntention
import de.caldetix.yana.stream.mvi.StreamOpenArticleIntention
import de.caldetix.yana.stream.mvi.StreamResult

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PreProcessInterstitialProcessor @Inject constructor(
    private val modes: List<AdInterstitialMode>,
    private val useCase: IPreProcessInterstitialUseCase)
    : IProcessor<StreamResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions.ofType(StreamItemsVisibilityChangeIntention::class.java)
            .switchMap { preProcessInterstitialWhenArticleOpen(intentions) }
            .ignoreElements()
            .toObservable()

    private fun preProcessInterstitialWhenArticleOpen(observable: Observable<Any>): Observable<Boolean>
        = observable.ofType(StreamOpenArticleIntention::class.java)
            .throttleFirst(AD_COOLDOWN, TimeUnit.MILLISECONDS)
            .switchMap {
                useCase.invoke(*modes.toTypedArray()).toObservable()
            }

    companion object {
        private const val AD_COOLDOWN = 1000L
    }
}
