/*
 * Fetches NTK and breaking articles from the article data model, but only after a single
 * connectivity check that turns an offline device into an error. Two entry points share that
 * pipeline. fetchArticles runs a background subscription and reports progress and failures through
 * two BehaviorSubjects. fetch returns one combined list to its caller. Both paths pass results to
 * processArticles, which clears the last error, records the download time and hands the result to
 * the receiver when it has NTK articles.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.SubscriptionAndroidUtils
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.toV2Flowable
import de.caldetix.yana.network.api.DeviceOfflineException
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.Subscription
import rx.subjects.BehaviorSubject
import timber.log.Timber

class TopNewsArticlesService @Inject constructor(
        private val articleDataModel: IArticleDataModel,
        private val topNewsArticleReceiver: ITopNewsArticleReceiver,
        private val networkStatusProvider: INetworkStatusProvider,
        private val schedulerProvider: ISchedulerProvider,
        private val preferenceProvider: IPreferenceProvider,
        private val timeProvider: ITimeProvider) : ITopNewsArticlesService {

    /**
     * Holds the running background fetch. It is read and replaced under the instance lock, so
     * overlapping fetchArticles calls cannot start two pipelines.
     */
    private var fetchSubscription: Subscription? = null

    /**
     * Starts as not in progress with no trigger, so a new subscriber gets a value at once.
     */
    private val inProgressStream = BehaviorSubject.create(
            Progress.create(Option.none<Trigger>(), false))
    /**
     * Starts with no failure. A later result with NTK articles resets it to none.
     */
    private val fetchingErrorStream = BehaviorSubject.create<Option<ArticleFetchFailure>>(
            Option.none())

    override fun initialise() {}

    @Synchronized
    override fun fetchArticles() {
        // A fetch that is still running turns this call into a no-op, so calls are not queued.
        if (SubscriptionAndroidUtils.isInProgress(fetchSubscription)) {
            return
        }

        // The order matters. The connectivity check runs first, so an offline device never reaches
        // the data model. Empty results are filtered before the timeout, so they do not count as
        // activity. Failures from any step, including the 20-second timeout, go to
        // notifyFetchingError.
        fetchSubscription = errorIfOffline()
            .switchMap { articleDataModel.fetchNtkAndBreakingArticles() }
            .compose(ProgressTransformer(inProgressStream, Option.none<Trigger>()))
            .compose(TopNewsSplitterTransformer())
            .filter(ignoreEmpty())
            .timeout(20, TimeUnit.SECONDS, schedulerProvider.computation())
            .subscribeOn(schedulerProvider.computation())
            .observeOn(schedulerProvider.computation())
            .subscribe(this::processArticles, this::notifyFetchingError)
    }

    /**
     * take(1) makes the single finish after the first split result. Failures go to the caller, not
     * to the error stream. Breaking news comes before NTK in the returned list.
     */
    override fun fetch(): Single<List<Article>> = errorIfOffline()
        .switchMap { articleDataModel.fetchNtkAndBreakingArticles() }
        .take(1)
        .compose(TopNewsSplitterTransformer())
        .doOnNext(::processArticles)
        .toV2Flowable()
        .singleOrError()
        .map { it.breakingNews() + it.ntk() }

    /**
     * distinctUntilChanged drops repeated equal states, so subscribers see only real transitions
     * after the current value.
     */
    override fun getFetchInProgressOnceAndStream() =
            inProgressStream
                    .asObservable()
                    .distinctUntilChanged()

    override fun getFetchErrorOnceAndStream() =
            fetchingErrorStream
                    .asObservable()
                    .distinctUntilChanged()

    private fun notifyFetchingError(throwable: Throwable) {
        Timber.e(throwable, "Received error while retrieving NTK and BREAKING articles")

        // Every failure, including offline and timeout errors, is tagged with the
        // NTK_AND_BREAKING_ONLY trigger. Only the error type varies with the throwable.
        fetchingErrorStream.onNext(Option.ofObj(ArticleFetchFailure.create(
                FetchErrorTypeHelper.toErrorType(throwable), Trigger.NTK_AND_BREAKING_ONLY)))
    }

    private fun processArticles(articleResult: TopNewsArticleResult) {
        // A result with breaking news but no NTK is skipped here. It clears no error and does not
        // update the download time.
        if (articleResult.isNotEmpty()) {
            clearFetchingError()

            preferenceProvider.setMostRecentTopNewsDownloadTimeMs(
                    timeProvider.nowMillis())
            topNewsArticleReceiver.receiveArticles(articleResult)
        }
    }

    private fun clearFetchingError() {
        fetchingErrorStream.onNext(Option.none())
    }

    private fun errorIfOffline(): Observable<Unit> {
        return networkStatusProvider
            .isConnectedOnce()
            .flatMapObservable { isConnected ->
                if (isConnected) {
                    // Emits one placeholder value, so switchMap starts exactly one data-model
                    // fetch.
                    Observable.just(Unit.DEFAULT)
                } else {
                    Observable.error(
                            DeviceOfflineException("Top News Fetch call can't proceed as the device is offline."))
                }
            }
    }

    /**
     * A result passes if either list has articles. For example, 0 breaking and 3 NTK passes, but 0
     * and 0 is dropped.
     */
    private fun ignoreEmpty()  = { article: TopNewsArticleResult ->
        !article.breakingNews().isEmpty() || !article.ntk().isEmpty()
    }

    /**
     * Only a result with NTK articles counts, as the receiver does not replace the top news without them.
     */
    private fun TopNewsArticleResult.isNotEmpty() =
            !ntk().isEmpty()

    @Synchronized
    override fun dispose() {
        // Does nothing if no background fetch was ever started. Singles returned by fetch are not
        // affected.
        fetchSubscription?.unsubscribe()
    }
}
