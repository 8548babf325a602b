/*
 * Fetches My News articles, drops blacklisted ones, hands the rest to the article receiver, and
 * publishes loading, success, empty and error states on subjects. Both fetch paths first check
 * connectivity and fail with DeviceOfflineException when offline. For category or language changes
 * they then clear stored articles before calling the fetcher interactor. fetch returns the first
 * result to its caller, while fetchArticles runs in the background with a timeout, guarded by a
 * one-permit semaphore. The subscription field holds the running background fetch so cancelFetch
 * and dispose can stop it.
 */
package de.caldetix.yana.mynews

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
import de.caldetix.yana.internal.models.IBlackListedDataModel
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.FetchErrorTypeHelper
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.services.article.IMyNewsArticleService
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.transfomers.BlackListFilterTransformer
import de.caldetix.yana.internal.utils.ProgressTransformer
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.mynews.interactor.IMyNewsFetcherInteractor
import de.caldetix.yana.network.api.DeviceOfflineException

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class MyNewsArticleService @Inject constructor(
  private val blackListedDataModel: IBlackListedDataModel,
  private val wtkArticleReceiver: IWtkArticleReceiver,
  internal val preferenceProvider: IPreferenceProvider,
  internal val timeProvider: ITimeProvider,
  private val wtkFetcherInteractor: IMyNewsFetcherInteractor,
  private val networkStatusProvider: INetworkStatusProvider,
  private val schedulerProvider: ISchedulers
) : IMyNewsArticleService {

  private val inProgress: BehaviorSubject<Progress> =
    BehaviorSubject.createDefault(Progress(null, false))
  /**
   * Has no initial value, so subscribers see nothing until the first background fetch emits its
   * loading state.
   */
  private val fetchingStateStream = BehaviorSubject.create<FetchingState>()

  /**
   * Starts empty, is cleared on each successful response and set by notifyFetchingError.
   */
  private val fetchingErrorStream =
    BehaviorSubject.createDefault<Option<ArticleFetchFailure>>(Option.none())

  /**
   * Seeded with a not-empty event and a null trigger, so subscribers get a value before any fetch
   * completes.
   */
  private val emptyResponseStream =
    BehaviorSubject.createDefault(IEmptyResponseInteractor
      .EmptyStreamEvent(false, null))

  /**
   * Replaced on every background fetch, so cancelFetch and dispose only reach the latest one.
   */
  private var subscription = SerialDisposable()

  /**
   * One permit, taken in fetchAllArticles and returned in doFinally, which runs on success, error,
   * timeout and disposal.
   */
  private val fetchLock = Semaphore(1)

  override fun isLastResponseEmptyOnceAndStream(): Observable<Boolean> =
    isLastResponseEmptyEventOnceAndStream().map { it.isLastResponseEmpty }

  /**
   * Delivers events on the computation scheduler rather than on the thread that emitted them.
   */
  fun isLastResponseEmptyEventOnceAndStream() =
    emptyResponseStream.observeOn(schedulerProvider.computation)

  override fun initialise() {}

  override fun getObserveFetchingState(): Observable<FetchingState> {
    return fetchingStateStream
  }

  /**
   * Yields the first filtered list or an error and never touches fetchingStateStream or fetchLock.
   * The receiver and empty-response stream are still updated through fetchWtkArticles.
   */
  override fun fetch(trigger: Trigger) = errorIfOfflineOnce()
    .doOnNext { clearNewsIfNeeded(trigger) }
    .switchMap {
      fetchWtkArticles(trigger)
        .doOnNext {
          preferenceProvider.mostRecentMyNewsDownloadTimeMs = timeProvider.nowMillis()
        }
    }
    .firstOrError()

  /**
   * Synchronized so that cancelling and starting a fetch happen as one step across threads.
   */
  @Synchronized
  override fun fetchArticles(trigger: Trigger) {
    Timber.v("fetchAllArticles() trigger is: %s", trigger)

    // Disposing the running fetch fires its doFinally and frees the permit, so the fetch started
    // next can acquire it.
    if (trigger.invalidatesStream()) cancelFetch()
    fetchAllArticles(trigger)
  }

  private fun fetchAllArticles(trigger: Trigger) {
    // A non-invalidating trigger that arrives while a fetch runs is dropped rather than queued.
    if (fetchLock.tryAcquire().not()) {
      Timber.v("fetchAllArticles() Fetch is already in progress, ignoring...")
      return
    }
    subscription.dispose()
    val disposable: SerialDisposable = SerialDisposable().also { subscription = it }

    // A response slower than 20 seconds ends in a TimeoutException, which reaches
    // notifyFetchingError like any other failure. Because doOnSubscribe sits after doFinally, the
    // loading state is emitted at subscription time.
    errorIfOfflineOnce()
      .compose(reportProgress(trigger))
      .doOnNext { clearNewsIfNeeded(trigger) }
      .switchMap { fetchWtkArticles(trigger) }
      .timeout(20, TimeUnit.SECONDS, schedulerProvider.time(""))
      .subscribeOn(schedulerProvider.computation)
      .observeOn(schedulerProvider.computation)
      .doFinally { fetchLock.release() }
      .doOnSubscribe { emitLoadingState(trigger) }
      .subscribe(
        {
          Timber.v("Fetched articles processed.")
          // The download time is recorded only after a successful, filtered response.
          preferenceProvider.mostRecentMyNewsDownloadTimeMs = timeProvider.nowMillis()
          emitFinalState(it, trigger)
        },
        { notifyFetchingError(it, trigger) }
      ).run(disposable::set)
  }

  private fun emitLoadingState(trigger: Trigger) {
    if (trigger == Trigger.FETCH_MORE) {
      fetchingStateStream.onNext(FetchingLoadingMoreState)
    } else {
      fetchingStateStream.onNext(FetchingLoadingState)
    }
  }

  /**
   * For example, FETCH_MORE with an empty list emits FetchingEmptyMoreState, while any other
   * trigger with three articles emits FetchingSuccessState holding those three.
   */
  private fun emitFinalState(list: List<Article>, trigger: Trigger) {
    if (list.isEmpty()) {
      if (trigger == Trigger.FETCH_MORE) {
        fetchingStateStream.onNext(FetchingEmptyMoreState)
      } else {
        fetchingStateStream.onNext(FetchingEmptyState)
      }
    } else {
      if (trigger == Trigger.FETCH_MORE) {
        fetchingStateStream.onNext(FetchingSuccessMoreState(list))
      } else {
        fetchingStateStream.onNext(FetchingSuccessState(list))
      }
    }
  }

  private fun clearNewsIfNeeded(trigger: Trigger) {
    // Only these two triggers discard stored articles before the new ones arrive.
    if (trigger == Trigger.CATEGORY_CHANGE || trigger == Trigger.LANGUAGE_CHANGE) {
      wtkArticleReceiver.clearArticles()
    }
  }

  private fun reportProgress(trigger: Trigger) =
    ProgressTransformer<Unit>(inProgress, trigger)

  /**
   * Filters article by article and then collects the survivors into one list. An empty input
   * yields one empty list rather than no emission.
   */
  internal fun filterBlacklistedOnce(articles: List<Article>): Observable<List<Article>> =
    Observable.fromIterable(articles).compose(BlackListFilterTransformer(blackListedDataModel))
      .toList()
      .toObservable()

  private fun cancelFetch() {
    subscription.dispose()
  }

  override fun dispose() {
    subscription.dispose()
  }

  /**
   * The empty flag is computed after blacklist filtering, so a response whose articles were all
   * blacklisted counts as empty. The forward-fetch flag passed to the receiver comes from whether
   * the trigger invalidates the stream.
   */
  private fun processReceivedWtkArticles(wtkArticles: List<Article>, trigger: Trigger) {
    Timber.d("Processing received WTK articles: " + wtkArticles.size)
    clearFetchingError()

    val isForwardFetch = trigger.invalidatesStream()

    emptyResponseStream.onNext(IEmptyResponseInteractor.EmptyStreamEvent(wtkArticles.isEmpty(), trigger))
    wtkArticleReceiver.receiveArticles(wtkArticles, isForwardFetch)
  }

  private fun notifyFetchingError(e: Throwable, trigger: Trigger) {
    Timber.e(e, "Error retrieving My News Articles when trigger: %s", trigger)
    // Maps the throwable to an error type. The failure is then published both as an
    // ArticleFetchFailure and as a state variant chosen by the trigger.
    val fetchErrorType = FetchErrorTypeHelper.toErrorType(e)

    fetchingErrorStream.onNext(ArticleFetchFailure(fetchErrorType, trigger).asObj())
    if (trigger == Trigger.FETCH_MORE) {
      fetchingStateStream.onNext(FetchingErrorMoreState(e))
    } else {
      fetchingStateStream.onNext(FetchingErrorState(e))
    }
  }

  private fun clearFetchingError() {
    Timber.d("Clearing My News Fetch error stream")
    fetchingErrorStream.onNext(Option.none())
  }

  /**
   * Checks connectivity once, giving a single Unit when connected and an error otherwise.
   */
  private fun errorIfOfflineOnce(): Observable<Unit> =
    networkStatusProvider.isConnectedOnce().flatMapObservable { connected ->
      if (connected) {
        Observable.just(Unit.DEFAULT)
      } else {
        Observable.error<Unit>(
          DeviceOfflineException("My News Fetch call can't proceed as the device is offline.")
        )
      }
    }

  private fun fetchWtkArticles(trigger: Trigger): Observable<List<Article>> =
    wtkFetcherInteractor.fetchWtkArticles(trigger)
      .flatMap { filterBlacklistedOnce(it) }
      .doOnNext { processReceivedWtkArticles(it, trigger) }
}
