/*
 * Turns retry intentions into top news article fetches and emits no results of its own. Retry
 * intentions are picked from the shared stream and throttled on the injected time scheduler. Each
 * one that passes runs one fetch, in order, and the returned observable stays empty.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.TopNewsRetryIntention
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Processor for [TopNewsRetryIntention]
 * Tells the [ITopNewsArticlesService] to fetch new data
 */
class RetryFetchTopNewsProcessor @Inject constructor(
    private val topNewsArticlesService: ITopNewsArticlesService,
    private val schedulers: ISchedulers) : IProcessor<TopNewsResult> {

    companion object {
        /**
         * Throttle window: retries at 0, 300 and 600 ms let through only those at 0 and 600.
         */
        private const val THRESHOLD_TO_AVOID_SPAM_IN_MS = 500L
    }

    /**
     * Processes [TopNewsRetryIntention] using [ITopNewsArticlesService]
     * @param intentions mapped to {[TopNewsResult]}
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
        intentions
            .ofType(TopNewsRetryIntention::class.java)
            .throttleFirst(THRESHOLD_TO_AVOID_SPAM_IN_MS, TimeUnit.MILLISECONDS,
                    schedulers.time())
            .concatMapCompletable { fetchArticles() }
            .toObservable()

    /**
     * fromAction defers the service call until concatMapCompletable subscribes, so there is one
     * call per retry that passes. A thrown exception ends the whole stream with an error.
     */
    private fun fetchArticles() =
        Completable
            .fromAction { topNewsArticlesService.fetchArticles() }
}
