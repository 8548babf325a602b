/*
 * Fetches My News articles for a trigger by checking connectivity, optionally clearing stored
 * articles, asking the data model to create a server job, waiting the job's estimated time,
 * downloading its articles, dropping blacklisted ones and handing the result to the article
 * receiver. Two entry points share this chain: fetch returns a Single to its caller, while
 * fetchArticles runs it in the background under a one-permit semaphore and reports through the
 * progress, error and empty-response streams. On tablets no job is created and an empty list is
 * processed instead. Successful runs store the current time as the most recent download time.
 */
package de.caldetix.yana.internal.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.MyNewsFetcherInteractor
import de.caldetix.yana.internal.interactors.interfaces.IMyNewsFetcherInteractor
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.models.IBlackListedDataModel
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.utils.Preconditions
import de.caldetix.yana.internal.utils.helpers.BlackListFilterTransformer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.option.OptionUnsafe
import de.caldetix.yana.internal.utils.rx.ObservableEx
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.internal.utils.rx.extensions.toV2Flowable
import de.caldetix.yana.network.api.DeviceOfflineException
import de.caldetix.yana.network.api.json.CreateMyNewsJob
import io.reactivex.Single
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.subjects.BehaviorSubject
import rx.subscriptions.SerialSubscription
import timber.log.Timber

class MyNewsArticleService @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val blackListedDataModel: IBlackListedDataModel,
    private val wtkArticleReceiver: IWtkArticleReceiver,
    internal val preferenceProvider: IPreferenceProvider,
    internal val timeProvider: ITimeProvider,
    private val wtkFetcherInteractor: IMyNewsFetcherInteractor,
    private val networkStatusProvider: INetworkStatusProvider,
    private val schedulerProvider: ISchedulerProvider,
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider) : IMyNewsArticleService {

    /**
     * Starts with no trigger and not in progress; reportProgress hands this subject to
     * ProgressTransformer, which drives it during background fetches.
     */
    private val inProgress: BehaviorSubject<Progress> =
            BehaviorSubject.create<Progress>(Progress.create(Option.none<Trigger>(), false))
    /**
     * Holds the latest failure, or none: notifyFetchingError sets it and every processed article
     * list clears it.
     */
    private val fetchingErrorStream: BehaviorSubject<Option<ArticleFetchFailure>> =
            BehaviorSubject.create<Option<ArticleFetchFailure>>(Option.none<ArticleFetchFailure>())
    /**
     * Starts false and is republished with each processed list, so a tablet run always publishes
     * true.
     */
    private val emptyResponseStream: RxCacheProxy<Boolean> = RxCacheProxy.create<Boolean>(false)
    /**
     * A var because fetchAllArticles swaps in a new instance for each run; cancelFetch and dispose
     * unsubscribe whichever instance is current.
     */
    private var subscription: SerialSubscription = SerialSubscription()
    /**
     * One permit, so at most one background fetch runs at a time; it is released only by the
     * chain's doOnUnsubscribe.
     */
    private val fetchLock: Semaphore = Semaphore(1)

    /**
     * Being a BehaviorSubject, new subscribers get the current value at once, and
     * distinctUntilChanged hides repeated equal states.
     */
    override fun getFetchInProgressOnceAndStream(): Observable<Progress> =
            inProgress
                    .asObservable()
                    .distinctUntilChanged()

    override fun isLastResponseEmptyOnceAndStream(): Observable<Boolean> =
            emptyResponseStream
                    .asObservable(schedulerProvider.computation())

    override fun getFetchErrorOnceAndStream(): Observable<Option<ArticleFetchFailure>> =
            fetchingErrorStream
                    .asObservable()
                    .distinctUntilChanged()
                    .doOnNext { Timber.d("My News Error Stream: $it") }

    /**
     * Bypasses the lock, progress and error streams, so failures reach only the returned Single;
     * the received articles still go to the receiver. take(1) keeps the first list, and
     * singleOrError fails if the chain completes without one.
     */
    override fun fetch(trigger: Trigger): Single<List<Article>> =
        errorIfOfflineOnce()
            .doOnNext { clearNewsIfNeeded(trigger) }
            .switchMap {
                getArticlesFromJob(trigger)
                    .doOnNext {
                        preferenceProvider.mostRecentMyNewsDownloadTimeMs = timeProvider.nowMillis()
                    }
            }
            .take(1)
            .toV2Flowable()
            .singleOrError()

    /**
     * Synchronized keeps one caller's cancel from interleaving with another's start. An
     * invalidating trigger unsubscribes the running fetch, whose doOnUnsubscribe frees the permit
     * so the new fetch can acquire it; any other trigger is dropped while a fetch is running.
     */
    @Synchronized override fun fetchArticles(trigger: Trigger) {
        Preconditions.checkNotNull(trigger, "Trigger cannot be null.")
        Timber.v("fetchAllArticles() trigger is: %s", trigger)
        if (trigger.invalidatesStream()) {
            cancelFetch()
        }
        fetchAllArticles(trigger)
    }

    override fun initialise() {}

    private fun fetchAllArticles(trigger: Trigger) {
        // tryAcquire does not block: a busy fetch makes this call return at once.
        if (!fetchLock.tryAcquire()) {
            Timber.v("fetchAllArticles() Fetch is already in progress, ignoring...")
            return
        }

        // A new SerialSubscription is needed because an unsubscribed one immediately unsubscribes
        // anything later set on it.
        subscription.unsubscribe()
        subscription = SerialSubscription()
        // The 20-second timeout covers the whole chain, including the job's estimated delay, and a
        // timeout goes to notifyFetchingError like any other failure. Completion, error and
        // cancellation all end in unsubscribe, which releases the permit.
        subscription.set(
            errorIfOfflineOnce()
                .compose(reportProgress(trigger))
                .doOnNext { clearNewsIfNeeded(trigger) }
                .switchMap { getArticlesFromJob(trigger) }
                .timeout(20, TimeUnit.SECONDS, schedulerProvider.computation())
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.computation())
                .doOnUnsubscribe { fetchLock.release() }
                .subscribe({
                    Timber.v("Fetched articles processed.")
                    preferenceProvider.mostRecentMyNewsDownloadTimeMs = timeProvider.nowMillis()
                }, { error -> notifyFetchingError(error, trigger) }))
    }

    private fun clearNewsIfNeeded(trigger: Trigger) {
        // Only these two triggers empty the receiver, and they do so before the new job is
        // requested.
        if( trigger == Trigger.CATEGORY_CHANGE || trigger == Trigger.LANGUAGE_CHANGE) {
            wtkArticleReceiver.clearArticles()
        }
    }

    /**
     * A job whose status is "error" becomes a failed observable; any other status proceeds to
     * download that job's articles.
     */
    private fun processJobOrError(
            trigger: Trigger): (CreateMyNewsJob) -> Observable<List<Article>> =
            {
                if ("error" == it.status) reportError() else fetchArticles(it, trigger)
            }

    private fun reportProgress(trigger: Trigger): ProgressTransformer<Unit> =
            ProgressTransformer(inProgress, Option.ofObj(trigger))

    private fun filterBlacklistedOnce(articles: List<Article>): Observable<List<Article>> =
            Observable
                    .from(articles)
                    .compose<Article>(BlackListFilterTransformer(blackListedDataModel))
                    .toList()

    private fun reportError(): Observable<List<Article>> =
            Observable.error(MyNewsFetcherInteractor.JobFailedException("Server cannot create article job."))

    /**
     * Throws when jobId is absent; this runs inside the flatMap function of processJobOrError, so
     * the exception surfaces as an onError of the stream.
     */
    private fun getJobId(createMyNewsJob: CreateMyNewsJob): String =
            OptionUnsafe.orThrowUnsafe(
                    createMyNewsJob.jobId,
                    MyNewsFetcherInteractor.JobFailedException("Invalid Job Id."))

    /**
     * The job id is emitted after estimatedTimeInMs on the time scheduler, so an estimate of 3000
     * ms delays the article request by three seconds, and an estimate above 20000 ms always trips
     * the background timeout.
     */
    private fun fetchArticles(
            createMyNewsJob: CreateMyNewsJob,
            trigger: Trigger): Observable<List<Article>> =
            ObservableEx
                    .delayInMilliseconds(
                            getJobId(createMyNewsJob),
                            createMyNewsJob.estimatedTimeInMs,
                            schedulerProvider.time()
                    ).flatMap { wtkFetcherInteractor.fetchWtkArticles(it) }
                    .flatMap { filterBlacklistedOnce(it) }
                    .doOnNext { processReceivedWtkArticlesFromJob(it, trigger) }

    /**
     * Unsubscribing also releases the fetch lock through doOnUnsubscribe.
     */
    private fun cancelFetch() {
        subscription.unsubscribe()
    }

    private fun processReceivedWtkArticlesFromJob(wtkArticles: List<Article>, trigger: Trigger) {
        Timber.d("Processing received WTK articles from job: ${wtkArticles.size}")

        clearFetchingError()
        // Triggers that invalidate the stream make the receiver replace its previous articles
        // rather than add to them.
        val invalidatesPreviousArticles = trigger.invalidatesStream()
        emptyResponseStream.publish(wtkArticles.isEmpty())
        wtkArticleReceiver.receiveArticles(wtkArticles, invalidatesPreviousArticles)
    }

    /**
     * The stored failure keeps the trigger so subscribers can tell which kind of fetch failed.
     */
    private fun notifyFetchingError(throwable: Throwable, trigger: Trigger) {
        Timber.e(throwable, "Error retrieving My News Articles when trigger: %s", trigger)
        fetchingErrorStream.onNext(
                Option.ofObj(
                        ArticleFetchFailure
                                .create(
                                        FetchErrorTypeHelper.toErrorType(throwable),
                                        trigger)))
    }

    private fun clearFetchingError() {
        Timber.d("Clearing My News Fetch error stream")
        fetchingErrorStream.onNext(Option.none<ArticleFetchFailure>())
    }

    /**
     * Connectivity is read once; when offline the chain errors with DeviceOfflineException before
     * any clearing or job creation.
     */
    private fun errorIfOfflineOnce(): Observable<Unit> =
            networkStatusProvider
                    .isConnectedOnce
                    .flatMapObservable {
                        if (it) Observable.just(Unit.DEFAULT)
                        else Observable.error(DeviceOfflineException(
                                "My News Fetch call can't proceed as the device is offline."))
                    }

    internal fun getArticlesFromJob(trigger: Trigger): Observable<List<Article>> =
        if (deviceCapabilitiesProvider.isTablet) {
            Observable.just(listOf<Article>())
                .doOnNext { processReceivedWtkArticlesFromJob(it, trigger) }
        } else {
            articleDataModel
                .createArticlesJobOnce(trigger)
                .flatMap(processJobOrError(trigger))
        }

    /**
     * Ends any running background fetch, which also frees the lock.
     */
    override fun dispose() {
        subscription.unsubscribe()
    }
}
