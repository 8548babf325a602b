/*
 * Turns each CheckInternetConnectionIntention into a HasInternetConnectionResult that carries the
 * value the injected network status provider reports for that check.
 */
package de.caldetix.yana.webviewarticle.mvi.processors

import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult
import de.caldetix.yana.webviewarticle.mvi.CheckInternetConnectionIntention
import de.caldetix.yana.webviewarticle.mvi.HasInternetConnectionResult

import io.reactivex.Observable

import javax.inject.Inject

class CheckInternetConnectionProcessor @Inject constructor(
    private val networkStatusProvider: INetworkStatusProvider
) : IProcessor<ArticleWebViewResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleWebViewResult> =
            intentions.ofType(CheckInternetConnectionIntention::class.java)
                    .flatMapSingle {
                        // flatMapSingle subscribes to each check as soon as it arrives, so
                        // overlapping checks run at the same time and their results can come back
                        // out of order; an error from a check ends the result stream.
                        networkStatusProvider.isConnectedOnce()
                    }.map {
                        HasInternetConnectionResult(it)
                    }
}
