package de.caldetix.yana.common.services.article

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.FetchingEmptyState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingInitState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.models.IArticleDataModel
import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.ITimeProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.FetchErrorTypeHelper
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.TopNewsContentType
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.utils.ProgressTransformer
import de.caldetix.yana.internal.utils.SubscriptionAndroidUtils
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.Unit
import de.caldetix.yana.network.api.DeviceOfflineException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Fetches NTK and breaking articles, hands non-empty results to the receiver and publishes the
 * fetch state, the progress and the last failure.
 */
class TopNewsArticlesService @Inject constructor(
    private val articleDataModel: IArticleDataModel,
    private val topNewsArticleReceiver: ITopNewsArticleReceiver,
    private val networkStatusProvider: INetworkStatusProvider,
    private val schedulerProvider: ISchedulers,
    private val preferenceProvider: IPreferenceProvider,
    private val timeProvider: ITimeProvider,
    private val deviceCapabilities: IDeviceCapabilitiesProvider
) : ITopNewsArticlesService {

    private var fetchSubscription: Disposable? = null
    /**
     * Starts as not in progress, so anyone subscribing before the first fetch sees an idle state.
     */
    private val inProgressStream: BehaviorSubject<Progress> =
        BehaviorSubject.createDefault(Progress(null, false))
    /**
     * Starts with no failure. Only a non-empty result clears it again.
     */
    private val fetchingErrorStream: BehaviorSubject<Option<ArticleFetchFailure>> =
        BehaviorSubject.createDefault(Option.none())

    /**
     * Has no default value, so subscribers get nothing until the first fetch starts. After that,
     * the latest state is replayed to them.
     */
    private val fetchingStateStream: BehaviorSubject<FetchingInitState> = BehaviorSubject.create()

    override fun initialise() {
    }

    /**
     * Starts calls to fetch articles, only one call can be alive at the same time.
     */
    @Synchronized override fun fetchArticles() {
        // While an earlier fetch is still running, this call is ignored, so at most one fetch is
        // live at a time.
        if (SubscriptionAndroidUtils.isInProgress(fetchSubscription)) {
            return
        }

        // The offline check runs first, so an offline device fails with DeviceOfflineException
        // before the data model is called. The 20 second timeout applies to the first emission and
        // to each one after it. Any error, including a timeout, ends the subscription and goes to
        // notifyFetchingError.
        fetchSubscription = errorIfOffline()
            .map { getTopNewsContentType() }
            .switchMap { fetchNtkAndBreakingArticles(it) }
            .compose(ProgressTransformer(inProgressStream, null))
            .compose(TopNewsSplitterTransformer())
            .timeout(
                20L,
                TimeUnit.SECONDS,
                schedulerProvider.computation
            )
            .doOnSubscribe { fetchingStateStream.onNext(FetchingLoadingState) }
            .subscribeOn(schedulerProvider.computation)
            .observeOn(schedulerProvider.computation)
            .subscribe({ processArticles(it) }, { notifyFetchingError(it) })
    }

    /**
     * Fetches the NTK only and Breaking articles once
     * @return Breaking articles followed by NTK only articles
     */
    override fun fetch(): Single<List<Article>> = errorIfOffline()
            .map { getTopNewsContentType() }
            .switchMap { fetchNtkAndBreakingArticles(it) }
            .take(1)
            .compose(TopNewsSplitterTransformer())
            .doOnNext(::processArticles)
            .singleOrError()
            .map { it.breakingNews + it.ntk }

    /**
     * Fetches the NTK only and Breaking articles through the article data model
     * @return Result of NTK Only and Breaking Articles
     */
    private fun fetchNtkAndBreakingArticles(type: TopNewsContentType): Observable<List<Article>> =
        articleDataModel.fetchNtkAndBreakingArticles(type, false)

    // region Publishers
    override fun getObserveFetchingState(): Observable<FetchingInitState> = fetchingStateStream
    // endregion Publishers

    /**
     * @return Determines the top news content type based on device's capabilities
     */
    private fun getTopNewsContentType() = when (deviceCapabilities.isTablet) {
        // Tablets request text only, while other devices also get video.
        true -> TopNewsContentType.TEXT
        false -> TopNewsContentType.TEXT_AND_VIDEO
    }

    /**
     * Every failure is tagged with the NTK_AND_BREAKING_ONLY trigger, whatever fetch caused it.
     */
    internal fun notifyFetchingError(e: Throwable) {
        Timber.e(e, "Received error while retrieving NTK and BREAKING articles")
        fetchingStateStream.onNext(FetchingErrorState(e))
        fetchingErrorStream.onNext(
            ArticleFetchFailure(
                FetchErrorTypeHelper.toErrorType(e),
                Trigger.NTK_AND_BREAKING_ONLY).asObj())
    }

    /**
     * Processes a result of Articles.
     * If it contains NTK articles, it clears the fetching error, sets the preference to the
     * current time in ms provided by the time provider, passes the result to the receiver
     * and emits a success state. Otherwise it emits an empty state.
     * @param result The result containing ntk and/or breaking articles to be consumed.
     */
    internal fun processArticles(result: TopNewsArticleResult) {
        // A result counts as empty when its NTK list is empty, as the receiver does not replace
        // the top news with it. An empty result leaves the download time and any earlier failure
        // unchanged.
        if (result.isNotEmpty()) {
            clearFetchingError()
            with(preferenceProvider) {
                mostRecentTopNewsDownloadTimeMs = timeProvider.nowMillis()
            }
            // The receiver gets the articles before the success state is published.
            topNewsArticleReceiver.receiveArticles(result)
            fetchingStateStream.onNext(FetchingSuccessState(result))
        } else {
            fetchingStateStream.onNext(FetchingEmptyState)
        }
    }

    private fun clearFetchingError() {
        fetchingErrorStream.onNext(Option.none())
    }

    /**
     * @return An observable with an error if the device is offline or a single unit value if connected.
     */
    private fun errorIfOffline(): Observable<Unit> = networkStatusProvider.isConnectedOnce()
            .flatMapObservable { isConnected ->
                if (!isConnected) return@flatMapObservable Observable.error<Unit>(
                    DeviceOfflineException("Top News Fetch call can't proceed as the device is offline.")
                )
                return@flatMapObservable Observable.just(Unit.DEFAULT)
            }

    /**
     * Checks whether the results hold NTK articles, which the receiver needs
     */
    private fun TopNewsArticleResult.isNotEmpty() =
        ntk.isNotEmpty()

    override fun dispose() {
        fetchSubscription?.dispose()
    }
}
