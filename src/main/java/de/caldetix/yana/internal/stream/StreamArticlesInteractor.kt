/*
 * Pages through a stream of articles for the configured stream type and exposes them as
 * displayables. Each trigger, from fetchStreamArticles or from the network coming back after an
 * offline error, passes a check on fetch status and the last-empty flag. It then requests the page
 * held in currentPage and goes through the blacklist filter. A successful fetch advances
 * currentPage and publishes whether the well-done card should show, while a failure records the
 * error and feeds fetchErrorStream, which can trigger a retry. currentPage, emptyResponseStream
 * and fetchErrorStream are shared by all these paths.
 */
package de.caldetix.yana.internal.stream

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.interactors.ArticleDisplayableCollectionTransformer
import de.caldetix.yana.internal.models.BlacklistSourcesFilterTransformer
import de.caldetix.yana.internal.models.ExploreStoryModel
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

@Suppress("TooManyFunctions")
class StreamArticlesInteractor @Inject constructor(
    private val yanaApiGateway: IYanaApiGateway,
    private val languageProvider: IContentLanguageProvider,
    private val schedulerProvider: ISchedulerProvider,
    private val blacklistedSourcesDataModel: IBlacklistedSourcesDataModel,
    private val streamParams: ExploreStoryModel,
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val fetchStatusSetter: IFetchStatusSetter,
    private val networkProvider: INetworkStatusProvider,
    private val getFootballWidgetArticlesUseCase: IGetFootballWidgetArticlesUseCase,
    private val getArticlesFromCollectionUseCase: IGetArticlesFromCollectionUseCase
) : IEmptyResponseInteractor,
        IStreamArticlesFetchTrigger,
        IStreamArticlesInteractor {

    /**
     * Created with Unit as its value, so a subscriber may get a trigger before fetchStreamArticles
     * is ever called.
     */
    private val getArticles: IRxProxy<Unit> = RxCacheProxy.create(Unit)
    /**
     * Starts false so that the first fetch is not blocked by isFetchAllowed.
     */
    private val emptyResponseStream: IRxProxy<Boolean> = RxCacheProxy.create(false)
    /**
     * Counts successful fetches and doubles as the index of the next page to request; it is
     * changed only in handleSuccess and never reset here.
     */
    private val currentPage = AtomicInteger(0)
    /**
     * Created without a value; only OFFLINE errors published here lead to an automatic retry.
     */
    private val fetchErrorStream: IRxProxy<FetchOrUploadErrorType> = RxProxy.create()

    override fun fetchStreamArticles() {
        getArticles.publish(Unit)
    }

    /**
     * The language is read once, so the requests of this stream keep using that language.
     */
    override fun getArticlesOnceAndStream(): Observable<Collection<Displayable>> =
        languageProvider
            .getContentLanguageOnce()
            .flatMapObservable { language: String -> getArticles(language) }
            .compose(
                ArticleDisplayableCollectionTransformer(
                    ExploreStoryModel.getDisplayableType(streamParams.type)
                )
            )

    override fun isLastResponseEmptyOnceAndStream(): Observable<Boolean> =
        emptyResponseStream.asObservable(schedulerProvider.computation())

    /**
     * switchMap drops a pending fetch check when a newer trigger arrives, while concatMap runs the
     * requests one after another.
     */
    private fun getArticles(language: String): Observable<Collection<Article>> =
        Observable
            .merge(
                getArticlesOnChangeToOnline(),
                getArticles.asObservable(schedulerProvider.computation())
            )
            .switchMap {
                shouldFetch()
            }
            .filter { canFetch -> canFetch }
            .map {
                // The page is read when the trigger passes the check, not when the request starts.
                currentPage.get()
            }
            .concatMap {
                requestArticlesAndHandleError(language, it)
            }
            .compose(BlacklistSourcesFilterTransformer(blacklistedSourcesDataModel))

    /**
     * Both sources are cut to one value, so the result answers only for the moment of the trigger
     * and then completes.
     */
    private fun shouldFetch(): Observable<Boolean> =
        fetchStatusInteractor
            .getFetchInProgressOnceAndStream()
            // take the current fetch status only.
            .take(1)
            .switchMap { fetchStatus ->
                isLastResponseEmptyOnceAndStream()
                    .take(1) // take the latest value only.
                    .map {
                        isFetchAllowed(it, fetchStatus.isInProgress)
                    }
            }

    /**
     * For "all_top_news" with currentPage 1, this returns false even when not in progress and the
     * last response was not empty.
     */
    internal fun isFetchAllowed(isLastResponseEmpty: Boolean, isInProgress: Boolean): Boolean =
        !isLastResponseEmpty &&
            !isInProgress &&
            // Only one endless tile for top news is allowed.
            (streamParams.type != "all_top_news" || currentPage.get() == 0)

    /**
     * Errors are turned into an empty result, so one failed request does not end the outer article
     * stream.
     */
    private fun requestArticlesAndHandleError(language: String, page: Int): Observable<List<Article>> =
        requestArticles(language, page)
            .doOnSubscribe {
                // mark the fetching status as active in progress at the beginning.
                fetchStatusSetter.setFetchInProgress(
                    Progress.create(Option.none(), true)
                )
            }
            .doOnSuccess(::handleSuccess)
            .toObservable()
            .onErrorResumeNext { throwable: Throwable -> handleError(throwable) }

    private fun requestArticles(language: String, page: Int): Single<List<Article>> {
        // Unknown types fall back to the tag endpoint, and "all_top_news" ignores the page.
        val articleObservable = when (streamParams.type) {
            "all_top_news" -> yanaApiGateway.getArticlesForAllTopNews(language)
            "collection" -> getArticlesFromCollectionUseCase(
                streamParams.requestId,
                page
            )
            "category" ->
                yanaApiGateway.getArticlesFromCategory(language, streamParams.requestId, page)
            "topic" -> yanaApiGateway.getArticlesWithTag(language, streamParams.requestId, page)
            "football" -> getFootballWidgetArticlesUseCase(language, page)
            "subcategory" ->
                yanaApiGateway.getArticlesFromSubcategory(
                    language,
                    streamParams.requestId,
                    page
                )
            "publisher" ->
                yanaApiGateway.getArticlesFromPublisher(language, streamParams.requestId, page)
            else -> yanaApiGateway.getArticlesWithTag(language, streamParams.requestId, page)
        }
        return articleObservable.toV1Single()
    }

    /**
     * The failure is logged and published with the error type mapped from the throwable.
     */
    private fun notifyFetchingError(throwable: Throwable, trigger: Trigger) {
        Timber.e(throwable, "Error retrieving Stream Articles when trigger: %s", trigger)
        fetchStatusSetter.setFetchError(
            Option.ofObj(
                ArticleFetchFailure.create(
                    FetchErrorTypeHelper.toErrorType(throwable),
                    trigger
                )
            )
        )
    }

    /**
     * Publishes an empty failure so an earlier error no longer shows.
     */
    private fun clearFetchingError() = fetchStatusSetter.setFetchError(Option.none<ArticleFetchFailure>())

    private fun handleSuccess(articles: List<Article>) {
        // The page is incremented before the check below, so a first successful fetch passes page
        // 1 to showWellDoneCard.
        val updatedPage = currentPage.incrementAndGet()
        fetchStatusSetter.setFetchInProgress(
            Progress.create(Option.none(), false)
        )
        // A success clears any error left from an earlier failed fetch.
        clearFetchingError()
        // notify the WellDoneCard once we reached the last page offset.
        emptyResponseStream.publish(
            showWellDoneCard(
                articles,
                updatedPage
            )
        )
    }

    /**
     * Returns true for no articles, for a single article on the first page, or for any success of
     * type "all_top_news". Once published, isFetchAllowed blocks further fetches.
     */
    private fun showWellDoneCard(articles: List<Article>, page: Int) =
        articles.isEmpty() || (page == 1 && articles.size == 1) || streamParams.type == "all_top_news"

    /**
     * currentPage is not advanced here, so the next trigger requests the same page again.
     */
    private fun handleError(throwable: Throwable): Observable<List<Article>> {
        fetchStatusSetter.setFetchInProgress(
            Progress.create(Option.none(), false)
        )
        // The error is always recorded with the FETCH_MORE trigger, whichever path started the
        // fetch.
        notifyFetchingError(throwable, Trigger.FETCH_MORE)
        fetchErrorStream.publish(FetchErrorTypeHelper.toErrorType(throwable))
        // Returns an empty observable, so concatMap goes on to the next trigger.
        return Observable.empty()
    }

    private fun getArticlesOnChangeToOnline(): Observable<Unit> =
        fetchErrorStream
            .asObservable(schedulerProvider.computation())
            .filter {
                // Other error types do not cause an automatic retry.
                it == FetchOrUploadErrorType.OFFLINE
            }.switchMap {
                // switchMap keeps only the latest offline error, and take(1) turns the first
                // connected value into a single retry trigger.
                networkProvider
                    .isConnectedOnceAndStream()
                    .filter {
                        it // network is online
                    }
                    .take(1)
            }
            .map { Unit }
}
