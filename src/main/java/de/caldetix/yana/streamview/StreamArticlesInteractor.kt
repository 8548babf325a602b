/*
 * Loads pages of articles for one configured stream and reports fetch progress, errors and whether
 * the last response should end paging. A fetch is triggered either by fetchStreamArticles or by
 * the network returning after an offline error. Each trigger is checked against the in-progress
 * and last-empty flags before the current page is requested. A successful response advances the
 * page counter and updates the empty-response stream. A failure is reported and swallowed, so the
 * trigger pipeline keeps running.
 */
package de.caldetix.yana.streamview

import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.providers.INetworkStatusProvider
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulerProvider
import de.caldetix.yana.internal.services.article.ArticleFetchFailure
import de.caldetix.yana.internal.services.article.FetchErrorTypeHelper
import de.caldetix.yana.internal.services.article.FetchOrUploadErrorType
import de.caldetix.yana.internal.services.article.IEmptyResponseInteractor
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.services.article.Progress
import de.caldetix.yana.internal.services.article.Trigger
import de.caldetix.yana.internal.stream.IGetArticlesFromCollectionUseCase
import de.caldetix.yana.internal.stream.IGetFootballWidgetArticlesUseCase
import de.caldetix.yana.internal.transfomers.ArticleDisplayableCollectionTransformer
import de.caldetix.yana.internal.transfomers.BlacklistSourcesFilterTransformer
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.internal.utils.rx.IRxProxy
import de.caldetix.yana.internal.utils.rx.RxCacheProxy
import de.caldetix.yana.internal.utils.rx.RxProxy
import de.caldetix.yana.internal.utils.rx.extensions.toV1Single
import de.caldetix.yana.network.api.IYanaApiGateway
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import rx.Observable
import rx.Single
import timber.log.Timber

/**
 * This interactor provides fetching articles.
 */
class StreamArticlesInteractor @Inject constructor(private val yanaApiGateway: IYanaApiGateway,
                                                   private val languageProvider: IContentLanguageProvider,
                                                   private val schedulerProvider: ISchedulerProvider,
                                                   private val blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
                                                   private val streamParams: ExploreStoryModel,
                                                   private val fetchStatusInteractor: IFetchStatusInteractor,
                                                   private val fetchStatusSetter: IFetchStatusSetter,
                                                   private val networkProvider: INetworkStatusProvider,
                                                   private val getFootballWidgetArticlesUseCase: IGetFootballWidgetArticlesUseCase,
                                                   private val getArticlesFromCollectionUseCase: IGetArticlesFromCollectionUseCase)
    : IStreamArticlesInteractor, IStreamArticlesFetchTrigger, IEmptyResponseInteractor {

    /**
     * Created with an initial Unit, so a subscriber can receive a first trigger without an
     * explicit call to fetchStreamArticles.
     */
    private val getArticles: IRxProxy<Unit> = RxCacheProxy.create(Unit)
    /**
     * Starts as not empty, so the check in isFetchAllowed lets the first fetch through.
     */
    private val emptyResponseStream: RxCacheProxy<EmptyStreamEvent> = RxCacheProxy.create(EmptyStreamEvent(false, null))
    /**
     * Next page to request. It is incremented only in handleSuccess, so a failed page is requested
     * again with the same number.
     */
    private val currentPage = AtomicInteger(0)
    /**
     * Receives the error type of each failed request; getArticlesOnChangeToOnline reacts only to
     * OFFLINE entries.
     */
    private val fetchErrorStream: IRxProxy<FetchOrUploadErrorType?> = RxProxy.create()

    override fun fetchStreamArticles() {
        getArticles.publish(Unit)
    }

    /**
     * The content language is read once, and every request made through this subscription uses
     * that value.
     */
    override fun getArticlesOnceAndStream(): Observable<Collection<Displayable>> = languageProvider
            .getContentLanguageOnce()
            .toV1Single()
            .flatMapObservable(this::getArticles)
            .compose(ArticleDisplayableCollectionTransformer(ExploreStoryModel.getDisplayableType(streamParams.type)))

    override fun isLastResponseEmptyOnceAndStream(): Observable<Boolean> = emptyResponseStream.asObservable(schedulerProvider.computation())
            .map { it.isLastResponseEmpty }

    /**
     * Both trigger sources are merged. switchMap drops a pending permission check when a newer
     * trigger arrives, and concatMap runs the requests one after another.
     */
    private fun getArticles(language: String): Observable<Collection<Article>> = Observable.merge(
                getArticlesOnChangeToOnline(),
                getArticles.asObservable(schedulerProvider.computation())
        )
        .switchMap { shouldFetch() }
        .filter { it }
        .map { currentPage.get() }
        .concatMap { pageToRequest -> requestArticlesAndHandleError(language, pageToRequest) }
        .compose(BlacklistSourcesFilterTransformer(blacklistedSourcesDataModel))

    /**
     * Takes one value from each of the in-progress flag and the last-empty flag, so the decision
     * uses their current state and does not wait for later changes.
     */
    private fun shouldFetch() = fetchStatusInteractor.getFetchInProgressOnceAndStream()
            .take(1)
            .switchMap { inProgress ->
                isLastResponseEmptyOnceAndStream()
                        .take(1)
                        .map { isFetchAllowed(it, inProgress.isInProgress) }
            }

    /**
     * For example, an "all_top_news" stream with currentPage 1 returns false even when nothing is
     * in progress, because that type is fetched only at page 0.
     */
    internal fun isFetchAllowed(isLastResponseEmpty: Boolean,
                                isInProgress: Boolean) = !isLastResponseEmpty &&
            !isInProgress &&
            (streamParams.type != "all_top_news" || currentPage.get() == 0)


    private fun requestArticlesAndHandleError(language: String, page: Int) =
            requestArticles(language, page)
                    .doOnSubscribe {
                        // Progress is marked at subscription, before the request runs, so a later
                        // shouldFetch check sees a fetch in progress.
                        fetchStatusSetter.setFetchInProgress(Progress(
                                null,
                                true))
                    }
                    .doOnSuccess(this::handleSuccess)
                    .toObservable()
                    .onErrorResumeNext(this::handleError)

    private fun requestArticles(language: String,
                                page: Int): Single<List<Article>> {
        // Chooses the source by stream type. "all_top_news" ignores the page, "collection" ignores
        // the language, and any unlisted type is requested as a tag.
        val single = when (streamParams.type) {
            "all_top_news" -> yanaApiGateway.getArticlesForAllTopNews(language).toV1Single()
            "category"     -> yanaApiGateway.getArticlesFromCategory(language,
                    streamParams.requestId, page).toV1Single()
            "subcategory"  -> yanaApiGateway.getArticlesFromSubcategory(language,
                    streamParams.requestId, page).toV1Single()
            "publisher"    -> yanaApiGateway.getArticlesFromPublisher(language,
                    streamParams.requestId, page).toV1Single()
            "football"     -> getFootballWidgetArticlesUseCase.invoke(language, page).toV1Single()
            "collection"   -> getArticlesFromCollectionUseCase.invoke(streamParams.requestId, page).toV1Single()
            else           -> yanaApiGateway.getArticlesWithTag(language,
                    streamParams.requestId, page).toV1Single()
        }
        return single
    }

    /**
     * Logs the error and publishes it as a failure paired with the trigger that caused the fetch.
     */
    private fun notifyFetchingError(error: Throwable, trigger: Trigger) {
        Timber.e(error, "Error retrieving Stream Articles when trigger: %s", trigger)
        fetchStatusSetter.setFetchError(
                Option.ofObj(ArticleFetchFailure(FetchErrorTypeHelper.toErrorType(error), trigger))
        )
    }

    private fun clearFetchingError() {
        fetchStatusSetter.setFetchError(Option.none<ArticleFetchFailure>())
    }

    /**
     * The page number is advanced before the empty flag is computed, so a first successful
     * response is checked as page 1.
     */
    private fun handleSuccess(articles: List<Article>) {
        val page = currentPage.incrementAndGet()
        fetchStatusSetter.setFetchInProgress(Progress(null, false))
        clearFetchingError()
        emptyResponseStream.publish(EmptyStreamEvent(showWellDoneCard(articles, page), null))
    }

    /**
     * && binds tighter than ||. For example, a first page holding one article returns true, and
     * "all_top_news" always returns true. A true result makes isFetchAllowed block further
     * fetches.
     */
    private fun showWellDoneCard(it: List<Article>, page: Int) =
            it.isEmpty() || page == 1 && it.size == 1 || streamParams.type == "all_top_news"

    /**
     * The failure is always labelled FETCH_MORE. Returning an empty Observable ends only this
     * request, so the outer concatMap keeps handling later triggers.
     */
    private fun handleError(error: Throwable): Observable<List<Article>> {
        fetchStatusSetter.setFetchInProgress(Progress(null, false))
        notifyFetchingError(error, Trigger.FETCH_MORE)
        fetchErrorStream.publish(FetchErrorTypeHelper.toErrorType(error))
        return Observable.empty()
    }

    /**
     * After each OFFLINE error this waits for the first connected value and emits one trigger. A
     * new offline error replaces a wait that is still pending.
     */
    private fun getArticlesOnChangeToOnline() = fetchErrorStream.asObservable(schedulerProvider.computation())
            .filter { it === FetchOrUploadErrorType.OFFLINE }
            .switchMap { networkProvider.isConnectedOnceAndStream()
                    .filter { it }
                    .take(1) }
            .map { Unit }
}
