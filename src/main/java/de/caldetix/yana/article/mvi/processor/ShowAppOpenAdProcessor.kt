/*
 * Runs the app open ad use case once for each initial article intention and emits no results of
 * its own. Because of switchMap, a new initial intention drops any run still in progress and
 * starts a fresh one.
 */
package de.caldetix.yana.article.mvi.processor

import de.caldetix.yana.ads.dfp.appopen.IShowAppOpenAdUseCase
import de.caldetix.yana.article.mvi.ArticleInitialIntention
import de.caldetix.yana.article.mvi.ArticleResult
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Observable

/**
 * Processor for showing app open ads.
 */
class ShowAppOpenAdProcessor(
    private val useCase: IShowAppOpenAdUseCase
) : IProcessor<ArticleResult> {

    /**
     * Processes all the intentions related to this component
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<ArticleResult> {
        return intentions.ofType(ArticleInitialIntention::class.java)
            .switchMap {
                // ignoreElements discards whatever the use case emits, so only its completion or
                // error reaches the article result stream. An error ends that stream.
                useCase()
                    .ignoreElements().toObservable()
            }
    }
}
