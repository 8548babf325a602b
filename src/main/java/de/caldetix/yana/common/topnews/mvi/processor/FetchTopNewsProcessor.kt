/*
 * Runs one fetch of top news articles on the first TopNewsInitialIntention; the stream emits no
 * results and completes after the service call returns.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.mvi.IProcessor

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Handles fetching top news articles.
 */
class FetchTopNewsProcessor @Inject constructor(
    val topNewsArticlesService: ITopNewsArticlesService
) : IProcessor<TopNewsResult> {

    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> {
        // Only the first initial intention triggers a fetch; an exception thrown by the service
        // arrives as an error on the returned stream.
        return intentions
            .ofType(TopNewsInitialIntention::class.java)
            .take(1)
            .flatMapCompletable { fetchArticles() }
            .toObservable()
    }

    private fun fetchArticles(): Completable =
            Completable.fromAction { topNewsArticlesService.fetchArticles() }
}
