/*
 * Fetches My News articles and keeps only those whose stream type is "wtk". While the server
 * reports that content is not ready, it keeps polling. The public fetch returns an empty list
 * under a debug preference; otherwise it starts a retry loop with five attempts. Each response is
 * split by status. Success records the experiment and emits the filtered list. Error fails with
 * JobFailedException. Any other status waits the server's estimated time, then fetches again with
 * one fewer retry. Using up all retries also fails with JobFailedException.
 */
package de.caldetix.yana.mynews.interactor

import de.caldetix.yana.internal.abtest.IBucketTest
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.network.api.json.SyncArticles

import io.reactivex.Observable
import io.reactivex.observables.GroupedObservable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

/**
 * Interactor for the data handling of articles.
 * Provides helper methods to interact with the data-layer
 */
class MyNewsFetcherInteractor @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val schedulers: ISchedulers,
    private val abTestingInteractor: IBucketTest,
    private val preferenceProvider: IPreferenceProvider) : IMyNewsFetcherInteractor {

    override fun fetchWtkArticles(trigger: Trigger): Observable<List<Article>> =
            when {
                // With this debug flag set, the data model is never called and subscribers get one
                // empty list.
                preferenceProvider.isEmptyWtkResponseDebug -> Observable.just(emptyList())
                else -> fetchWtkArticles(trigger, TRANSACTION_RETRY_COUNT)
            }

    private fun fetchWtkArticles(trigger: Trigger, retry: Int): Observable<List<Article>> {
        Timber.d("Fetch article with trigger <%s>, with <%d> retries.", trigger, retry)

        // Retry counts down on each not-ready response. Calls with 5, 4, 3, 2 and 1 fetch, and the
        // call with 0 errors, so at most five fetches happen.
        return when {
            (retry <= 0) -> Observable.error(JobFailedException("Retry count has been exhausted."))
            else -> fetchArticles(trigger, retry)
        }
    }

    /**
     * groupBy splits responses into a success group and a not-success group. The second
     * destructured component of SyncArticles is its status string.
     */
    private fun fetchArticles(trigger: Trigger, retry: Int)
            : Observable<List<Article>> = articleDataModel.fetchMyNewsArticles(trigger)
            .groupBy { (_, status) -> isSuccess(status) }
            .flatMap { processResponseOnce(trigger, retry, it) }
            .doOnNext { Timber.v("Received %d WTK articles.", it.size) }

    private fun processResponseOnce(trigger: Trigger, retry: Int,
                                    observable: GroupedObservable<Boolean, SyncArticles>)
            = if (observable.key == true) getWtkArticlesOnce(observable)
        else articlesAreNotReadyOnce(observable, trigger, retry)
    
    /**
     * Only the first not-ready response is used. It is then split again on whether its status is
     * error.
     */
    private fun articlesAreNotReadyOnce(observable: Observable<SyncArticles>, trigger: Trigger,
                                        retry: Int) = observable.take(ONCE)
            .groupBy { (_, status) -> isError(status) }
            .flatMap { when {
                // An error status ends the stream with an error. Any other status waits, then
                // calls fetchWtkArticles again with retry reduced by one.
                it.key == true -> processFatalErrorOnce(it)
                else -> delayPendingFetchOnce(it).flatMap { fetchWtkArticles(trigger, retry - 1) }
            } }

    /**
     * Note, that we are delaying the additional request,
     * till our content is ready to be fetched.
     */
    private fun delayPendingFetchOnce(observable: Observable<SyncArticles>)
            = observable.doOnNext {
                Timber.d("Need to retry in %s ms", it.estimatedTimeInMs)
            }
            .flatMap { delayOnce(it) }

    /**
     * interval first emits after the given delay, so take(1) makes it a single timer. For example,
     * estimatedTimeInMs 2000 waits two seconds on the time scheduler.
     */
    private fun delayOnce(articles: SyncArticles)
            = Observable.interval(
                articles.estimatedTimeInMs.toLong(),
                TimeUnit.MILLISECONDS,
                schedulers.time())
            .take(ONCE)

    private fun processFatalErrorOnce(observable: Observable<SyncArticles>): Observable<List<Article>> {
        return observable.flatMap {
            Observable.error(JobFailedException("Server won't return articles."))
        }
    }
    
    /**
     * The fourth destructured component is the experiment, which is passed to the A/B test
     * interactor before the articles are flattened and filtered. toList emits once when the
     * success group completes, so a filter that matches nothing still yields an empty list.
     */
    private fun getWtkArticlesOnce(observable: Observable<SyncArticles>)
            : Observable<List<Article>> = observable.doOnNext { (_, _, _, experiment) ->
                abTestingInteractor.setExperiment(experiment)
            }
            .map { it.articles }
            .flatMapIterable { it }
            .filter { it.streamType == "wtk" }
            .toList()
            .toObservable()

    private fun isError(state: String) = "error" == state

    /**
     * Statuses are compared exactly, so a differently cased value such as "Success" is treated as
     * not ready.
     */
    private fun isSuccess(state: String) = "success" == state
    
    /*
     * The generic exception, which will be thrown in case we exceeded the retry count
     * or the server won't return articles
     */
    class JobFailedException(message: String) : RuntimeException(message)

    companion object {
        private const val TRANSACTION_RETRY_COUNT = 5
        /**
         * Passed to take so that only the first emission is kept.
         */
        private const val ONCE = 1L
    }
}
