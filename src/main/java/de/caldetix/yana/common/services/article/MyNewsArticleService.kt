/*
 * Fetches My News articles from a fetcher interactor, filters out blacklisted ones and hands them
 * to an article receiver, while publishing loading, success, empty and error states to observers.
 * A request enters through fetchArticles, which may cancel a running fetch. fetchAllArticles then
 * takes a one-permit semaphore, checks connectivity, fetches, and reports the result on
 * fetchingStateStream. fetch offers the same pipeline as a one-shot Single without the lock,
 * timeout or state stream. Each received list also updates the empty-response cache and clears the
 * error stream, and the pipeline converts between RxJava 1 and 2 where sources differ.
 */
package de.caldetix.yana.common.services.article

import de.caldetix.yana.common.interactors.interfaces.IMyNewsFetcherInteractor
import de.caldetix.yana.common.models.IBlackListedDataModel
import de.caldetix.yana.common.utils.helpers.BlackListFilterTransformer
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.FetchingEmptyMoreState
import de.caldetix.yana.internal.models.FetchingEmptyState
import de.caldetix.yana.internal.models.FetchingErrorMoreState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingLoadingMoreState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingState
import de.caldetix.yana.internal.models.FetchingSuccessMoreState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.FetchErrorTypeHelper
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.toV1Observable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Flowable
import de.caldetix.yana.internal.utils.rx.extensions.toV2Observable
import de.caldetix.yana.network.api.DeviceOfflineException

import io.reactivex.BackpressureStrategy
import io.reactivex.Single

import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subscriptions.SerialSubscription

import timber.log.Timber

class MyNewsArticleService @Inject constructor(
    private val blackListedDataModel: IBlackListedDataModel,
    private val wtkArticleReceiver: IWtkArticleReceiver,
    private val preferenceProvider: IPreferenceProvider,
    private val timeProvider: ITimeProvider,
    private val wtkFetcherInteractor: IMyNewsFetcherInteractor,
    private val networkStatusProvider: INetworkStatusProvider,
    private val schedulerProvider: ISchedulerProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) : IMyNewsArticleService {

    /**
     * Starts as not in progress with no trigger; ProgressTransformer sets it to true when a fetch
     * subscribes and back to false on unsubscribe.
     */
    private val inProgress: BehaviorSubject<Progress> = BehaviorSubject.create(Progress(null, false))
    /**
     * Has no initial value, so a new observer sees nothing until the first loading state;
     * afterwards it replays the latest state.
     */
    private val fetchingStateStream = io.reactivex.subjects.BehaviorSubject.create<FetchingState>()
    /**
     * Holds the last fetch failure, or none; set by notifyFetchingError and reset to none whenever
     * a fetched list is processed.
     */
    private val fetchingErrorStream: BehaviorSubject<Option<ArticleFetchFailure>> =
        BehaviorSubject.create(Option.none<ArticleFetchFailure>())
    /**
     * Starts with a not-empty event without trigger, so observers get a value before the first
     * fetch finishes.
     */
    private val emptyResponseStream: RxCacheProxy<IEmptyResponseInteractor.EmptyStreamEvent> = RxCacheProxy.create(
        IEmptyResponseInteractor.EmptyStreamEvent(false, null)
    )

    /**
     * Replaced rather than reused, because an RxJava 1 SerialSubscription that has been
     * unsubscribed immediately unsubscribes anything set on it afterwards.
     */
    private var subscription: SerialSubscription = SerialSubscription()
    /**
     * One permit, so at most one fetchAllArticles pipeline runs at a time; it is taken in
     * fetchAllArticles and given back when that pipeline is unsubscribed, which also happens on
     * completion or error because subscribe wraps the subscriber.
     */
    private val fetchLock: Semaphore = Semaphore(1)

    override fun initialise() {
    }

    override val observeFetchingState: io.reactivex.Observable<FetchingState>
        get() = fetchingStateStream

    /**
     * Each call builds a new Observable from the cache on the computation scheduler, giving the
     * latest event and then following new ones.
     */
    fun isLastResponseEmptyEventOnceAndStream(): io.reactivex.Observable<IEmptyResponseInteractor.EmptyStreamEvent> =
        emptyResponseStream.asObservable(schedulerProvider.computation())
            .toV2Observable()

    /**
     * Same events reduced to the boolean, converted back to RxJava 1 keeping only the latest value
     * under backpressure.
     */
    override fun isLastResponseEmptyOnceAndStream(): Observable<Boolean> =
        isLastResponseEmptyEventOnceAndStream()
            .toV1Observable(BackpressureStrategy.LATEST)
            .map { it.isLastResponseEmpty }

    /**
     * Checks connectivity, clears news for category or language changes, takes the first list from
     * fetchWtkArticles and records the download time. Offline fails the Single with
     * DeviceOfflineException, and a source that completes without a list fails it with
     * NoSuchElementException from singleOrError.
     */
    override fun fetch(trigger: Trigger): Single<List<Article>> =
        errorIfOfflineOnce()
            .doOnNext { clearNewsIfNeeded(trigger) }
            .switchMap { fetchWtkArticles(trigger).doOnNext { preferenceProvider.setMostRecentMyNewsDownloadTimeMs(timeProvider.nowMillis()) } }
            .take(1)
            .toV2Flowable()
            .singleOrError()

    /**
     * Synchronized so that cancelling and starting from different threads cannot interleave.
     */
    @Synchronized
    override fun fetchArticles(trigger: Trigger) {
        Timber.v("fetchAllArticles() trigger is: %s", trigger)
        // Cancelling unsubscribes the running pipeline, which releases fetchLock, so the new fetch
        // can take the permit; without it, a fetch already running makes this call a no-op.
        if (trigger.invalidatesStream()) {
            cancelFetch()
        }

        fetchAllArticles(trigger)
    }

    private fun fetchAllArticles(trigger: Trigger) {
        // Does not block: while a fetch holds the permit, this call returns at once and its
        // trigger is dropped.
        if (!fetchLock.tryAcquire()) {
            Timber.v("fetchAllArticles() Fetch is already in progress, ignoring...")
            return
        }

        subscription.unsubscribe()
        subscription = SerialSubscription()

        // Order matters: the offline check emits one Unit, the progress transformer marks
        // inProgress, news is cleared, then switchMap starts the fetch. timeout raises a
        // TimeoutException when 20 seconds pass without an item. doOnSubscribe sits below
        // subscribeOn, so the loading state is emitted on the calling thread before work moves to
        // the computation scheduler.
        subscription.set(
            // Articles to be fetched
            errorIfOfflineOnce()
                .compose(reportProgress(trigger))
                .doOnNext { clearNewsIfNeeded(trigger) }
                .switchMap { fetchWtkArticles(trigger) }
                .timeout(
                    FETCH_STREAM_TIME_OUT_IN_SECONDS.toLong(),
                    TimeUnit.SECONDS,
                    schedulerProvider.computation()
                )
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .doOnUnsubscribe { fetchLock.release() }
                .doOnSubscribe { emitLoadingState(trigger) }
                .subscribe(
                    {
                        Timber.v("Fetched articles processed.")
                        // Runs for each list the pipeline emits, since nothing here limits it to
                        // one item.
                        preferenceProvider.setMostRecentMyNewsDownloadTimeMs(timeProvider.nowMillis())
                        emitFinalState(it, trigger)
                    },
                    { notifyFetchingError(it, trigger) }
                )
        )
    }

    private fun emitLoadingState(trigger: Trigger) {
        // FETCH_MORE gets the More variants so observers can tell paging from a full load; every
        // other trigger uses the plain states.
        if (trigger == Trigger.FETCH_MORE) {
            fetchingStateStream.onNext(FetchingLoadingMoreState)
        } else {
            fetchingStateStream.onNext(FetchingLoadingState)
        }
    }

    /**
     * Example: an empty list with FETCH_MORE emits FetchingEmptyMoreState; three articles with any
     * other trigger emit FetchingSuccessState carrying those three.
     */
    private fun emitFinalState(articleList: List<Article>, trigger: Trigger) {
        if (articleList.isEmpty()) {
            if (trigger == Trigger.FETCH_MORE) {
                fetchingStateStream.onNext(FetchingEmptyMoreState)
            } else {
                fetchingStateStream.onNext(FetchingEmptyState)
            }
        } else {
            if (trigger == Trigger.FETCH_MORE) {
                fetchingStateStream.onNext(FetchingSuccessMoreState(articleList))
            } else {
                fetchingStateStream.onNext(FetchingSuccessState(articleList))
            }
        }
    }

    private fun clearNewsIfNeeded(trigger: Trigger) {
        // Only category and language changes clear stored articles, and this runs before the new
        // fetch starts.
        if (trigger == Trigger.CATEGORY_CHANGE ||
            trigger == Trigger.LANGUAGE_CHANGE
        ) {
            wtkArticleReceiver.clearArticles()
        }
    }

    /**
     * Creates a new transformer on each call, bound to the shared inProgress subject.
     */
    private fun reportProgress(trigger: Trigger): ProgressTransformer<Unit> {
        return ProgressTransformer(inProgress, trigger)
    }

    /**
     * Flattens the list into single articles, passes them through the blacklist transformer and
     * gathers what remains into one list.
     */
    private fun filterBlacklistedOnce(list: List<Article>): Observable<List<Article>> =
        Observable.from(list)
            .compose(BlackListFilterTransformer(blackListedDataModel))
            .toList()

    private fun cancelFetch() {
        subscription.unsubscribe()
    }

    /**
     * Runs for each fetched list before it reaches the subscriber: a success clears any earlier
     * error, records whether the list was empty together with its trigger, and passes the list on
     * with the trigger's invalidatesStream flag.
     */
    private fun processReceivedWtkArticles(list: List<Article>, trigger: Trigger) {
        Timber.d("Processing received WTK articles: ${list.size}")
        clearFetchingError()
        val invalidateStream = trigger.invalidatesStream()
        // The tablet branch reaches this line with an empty list, so it publishes an event with
        // isLastResponseEmpty true.
        emptyResponseStream.publish(IEmptyResponseInteractor.EmptyStreamEvent(list.isEmpty(), trigger))
        wtkArticleReceiver.receiveArticles(list, invalidateStream)
    }

    private fun notifyFetchingError(error: Throwable, trigger: Trigger) {
        Timber.e(error, "Error retrieving My News Articles when trigger: %s", trigger)
        // The error is mapped to a type for the failure stream, while the state stream carries the
        // raw Throwable.
        val errorType = FetchErrorTypeHelper.toErrorType(error)
        fetchingErrorStream.onNext(ArticleFetchFailure(errorType, trigger).asObj())
        if (trigger == Trigger.FETCH_MORE) {
            fetchingStateStream.onNext(FetchingErrorMoreState(error))
        } else {
            fetchingStateStream.onNext(FetchingErrorState(error))
        }
    }

    private fun clearFetchingError() {
        Timber.d("Clearing My News Fetch error stream")
        fetchingErrorStream.onNext(Option.none())
    }

    /**
     * Reads connectivity once; emits a single Unit when connected so the following steps run,
     * otherwise fails the whole pipeline with DeviceOfflineException.
     */
    private fun errorIfOfflineOnce(): Observable<Unit> =
        networkStatusProvider.isConnectedOnce()
            .flatMapObservable { connected ->
                if (connected) {
                    Observable.just(Unit.DEFAULT)
                } else {
                    Observable.error(
                        DeviceOfflineException(
                            "My News Fetch call can't proceed as the device is offline."
                        )
                    )
                }
            }

    private fun fetchWtkArticles(trigger: Trigger): Observable<List<Article>> =
        if (deviceCapabilitiesProvider.isTablet) {
            Observable.just(listOf<Article>())
                .doOnNext { processReceivedWtkArticles(it, trigger) }
        } else {
            // The fetcher's stream is converted to RxJava 1 keeping the latest list under
            // backpressure, and each list is filtered against the blacklist before processing.
            wtkFetcherInteractor.fetchWtkArticles(trigger)
                .toV1Observable(BackpressureStrategy.LATEST)
                .flatMap { filterBlacklistedOnce(it) }
                .doOnNext { processReceivedWtkArticles(it, trigger) }
        }

    companion object {
        /**
         * Used only as the timeout between items in fetchAllArticles.
         */
        private const val FETCH_STREAM_TIME_OUT_IN_SECONDS: Int = 20
    }
}
