/*
 * Maps the article service's fetching state onto top-news results. Only the first
 * TopNewsInitialIntention is used, and later ones are ignored. The result stream then follows
 * getObserveFetchingState for as long as that stream emits. Each fetching state becomes exactly
 * one result: success, loading, empty, or an error carrying the converted error type.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.internal.models.FetchingEmptyState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.EmptyTopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsErrorResult
import de.caldetix.yana.topnews.mvi.TopNewsInitialIntention
import de.caldetix.yana.topnews.mvi.TopNewsLoadingResult
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsSuccessResult

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType

import javax.inject.Inject

class GetTopNewsStateProcessor @Inject constructor(
    private val topNewsArticlesService: ITopNewsArticlesService
) : IProcessor<TopNewsResult> {
    /**
     * take(1) completes the intention side after the first match, but flatMap keeps the inner
     * fetching-state stream alive, so results keep flowing.
     */
    override fun processIntentions(
        intentions: Observable<Any>
    ): Observable<TopNewsResult> =
        intentions
            .ofType<TopNewsInitialIntention>()
            .take(1)
            .flatMap { listenForLoading() }

    /**
     * Called at most once per subscription, because take(1) lets only one intention through.
     */
    private fun listenForLoading(): Observable<TopNewsResult> =
        topNewsArticlesService.getObserveFetchingState().map {
            // The when is used as an expression with no else, so the compiler requires these four
            // branches to cover every fetching state. Loading and empty are matched by equality,
            // while success and error are matched by type, and error also reads its error field.
            when (it) {
                is FetchingSuccessState -> TopNewsSuccessResult
                FetchingLoadingState -> TopNewsLoadingResult
                FetchingEmptyState -> EmptyTopNewsResult
                is FetchingErrorState -> TopNewsErrorResult(it.error.toErrorType())
            }
        }
}
