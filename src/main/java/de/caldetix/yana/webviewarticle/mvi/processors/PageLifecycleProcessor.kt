/*
 * Translates web view page-started and page-finished intentions into matching results, passing
 * each page's URL through unchanged.
 */
package de.caldetix.yana.webviewarticle.mvi.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewPageFinishedResult
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewPageStartedResult
import de.caldetix.yana.webviewarticle.mvi.ArticleWebViewResult
import de.caldetix.yana.webviewarticle.mvi.PageLifecycleIntention

import io.reactivex.Observable

import javax.inject.Inject

/**
 * This processor is used to translate lifecycle callbacks of web view
 * html pages into results.
 */
class PageLifecycleProcessor @Inject constructor() : IProcessor<ArticleWebViewResult> {
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleWebViewResult> =
            intentions.ofType(PageLifecycleIntention::class.java)
                    .map {
                        // Because the when is used as an expression, it must cover every
                        // PageLifecycleIntention subtype. A new subtype needs its own branch here,
                        // or this code stops compiling. Intentions of other types never reach this
                        // point, since ofType has already filtered them out.
                        return@map when (it) {
                            is PageLifecycleIntention.PageFinishIntention ->
                                ArticleWebViewPageFinishedResult(it.url)
                            is PageLifecycleIntention.PageStartedIntention ->
                                ArticleWebViewPageStartedResult(it.url)
                        }
                    }
}
