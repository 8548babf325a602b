/*
 * Starts a share for each share intention and emits no results. Throttling thins out bursts of
 * intentions, shares run one after another, and each share is bounded by a timeout so that a share
 * that never finishes holds up later ones for at most five seconds.
 */
package de.caldetix.yana.webviewarticle.mvi.processors

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.share.IShareInteractor
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult
import de.caldetix.yana.webviewarticle.mvi.WebViewShareArticleIntention

import io.reactivex.Observable

import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

import javax.inject.Inject

class ShareArticleProcessor @Inject constructor(
    private val shareInteractor: IShareInteractor,
    private val schedulers: ISchedulers
) : IProcessor<ArticleWebViewResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleWebViewResult> =
            intentions.ofType(WebViewShareArticleIntention::class.java)
                    .throttleFirst(500, TimeUnit.MILLISECONDS, schedulers.time())
                    .concatMap {
                        // concatMap starts the next share only after the previous one ends, which
                        // keeps shares in order. The current browser URL is shared when present;
                        // otherwise shareArticleElseUrl receives the article and the actual URL.
                        // Errors other than a timeout still reach the result stream and end it.
                        val shareUrlCompletable = it.currentBrowserUrl?.let { url ->
                            shareInteractor.shareUrl(url.asObj(),
                                    "WebView")
                        } ?:
                        shareInteractor.shareArticleElseUrl(it.article.asObj(),
                                it.actualUrl.asObj(),
                                "WebView",
                                false)

                        // A share not finished within 5 seconds stops being waited for and
                        // completes quietly. On success nothing is emitted.
                        shareUrlCompletable.timeout(5, TimeUnit.SECONDS, schedulers.time())
                                .onErrorComplete { e -> e is TimeoutException }
                                .toObservable<ArticleWebViewResult>()
                    }
}
