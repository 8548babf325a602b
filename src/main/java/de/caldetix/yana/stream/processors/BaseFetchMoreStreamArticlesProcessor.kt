/*
 * Turns the stream screen's intentions into paging results. An open-stream or resume intention
 * becomes an ExploreStoryModel, and only the first model from either source is used. Subclasses
 * then decide through fetchMoreIfNeeded when to load further pages. Page loads go through
 * makeRequest, which reads the current page from StreamState, maps articles to labelled view
 * models, and emits a loading result followed by items, an end-of-data result or an error result.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IStateStore
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.fetch.IFetchStreamArticlesUseCase
import de.caldetix.yana.stream.mapToViewModel
import de.caldetix.yana.stream.mvi.OpenStreamIntention
import de.caldetix.yana.stream.mvi.StreamItemsResult
import de.caldetix.yana.stream.mvi.StreamLoadingNextPageResult
import de.caldetix.yana.stream.mvi.StreamNextPageErrorResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamState
import de.caldetix.yana.stream.mvi.StreamWellDoneNextPageResult
import de.caldetix.yana.stream.toStoryModel
import de.caldetix.yana.stream.toStoryModelAsMaybe

import io.reactivex.Observable

/**
 * Subclasses supply only fetchMoreIfNeeded; the request pipeline and the result mapping are shared
 * here.
 */
abstract class BaseFetchMoreStreamArticlesProcessor(
    private val fetchStreamArticles: IFetchStreamArticlesUseCase,
    private val getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    internal val categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    internal val remoteConfigService: IRemoteConfigService
) : IProcessor<StreamResult> {
    override fun processIntentions(intentions: Observable<Any>, stateStore: IStateStore): Observable<StreamResult> {
        val goingToOpenStream = intentions
                .ofType(OpenStreamIntention::class.java)
                .map { it.argument.toStoryModel() }
        val goingToOpenStreamBecauseOfGroupedPush = goingToOpenStream.choose()
        val resumingFromDeepLink = intentions
                .ofType(StreamResumeIntention::class.java)
                .flatMapMaybe { it.intent.toStoryModelAsMaybe() }
        // take(1) means only the first story model from either merged source starts fetching; any
        // later open or resume intention is ignored for the life of this subscription.
        val goingToFetchStream =
                Observable
                    .merge(
                        goingToOpenStreamBecauseOfGroupedPush,
                        resumingFromDeepLink)
                    .take(1)
        // The full intentions stream is handed on with the chosen model, so fetchMoreIfNeeded can
        // react to later intentions.
        return goingToFetchStream.flatMap { fetchMoreIfNeeded(intentions, it, stateStore) }
    }

    /**
     * The page number is read from the state store at call time, so each call fetches whichever
     * page StreamState holds then. Because startWith comes before onErrorResumeNext, subscribers
     * see StreamLoadingNextPageResult before the items or the error. A failure becomes a single
     * StreamNextPageErrorResult that ends the stream instead of propagating.
     */
    protected fun makeRequest(
        exploreStoryModel: ExploreStoryModel,
        stateStore: IStateStore
    ): Observable<StreamResult> =
        fetchStreamArticles.invoke(
            exploreStoryModel,
            stateStore.getState(StreamState::class.java).page)
            .flatMap { articles -> getCategoriesTranslationsUseCase.invoke().map { categoriesTranslation -> articles.map {
                // Each article's label comes from the category translations fetched for this
                // request together with the story type.
                it.mapToViewModel(
                    categoryOrSubcategoryLabelUseCase.invoke(
                        it.article,
                        categoriesTranslation,
                        exploreStoryModel.type
                    ),
                    exploreStoryModel.addRegion(),
                    remoteConfigService.lsrEnabled.asConstant()
                )
            }}}
            .toObservable()
            .map { it.toStreamResults() }
            .startWith(StreamLoadingNextPageResult)
            .onErrorResumeNext { it: Throwable ->
                Observable.just(StreamNextPageErrorResult(it.toErrorType()))
            }

    abstract fun fetchMoreIfNeeded(
        intentions: Observable<Any>,
        exploreStoryModel: ExploreStoryModel,
        stateStore: IStateStore
    ): Observable<out StreamResult>

    /**
     * Only local stories pass their requestId as the region: type "local" with requestId r gives
     * r, and any other type gives null.
     */
    internal fun ExploreStoryModel.addRegion() =
        if (this.type == "local") requestId else null

    /**
     * An empty page maps to StreamWellDoneNextPageResult rather than to an empty
     * StreamItemsResult.
     */
    internal fun List<ViewModelId>.toStreamResults(): StreamResult =
        if (isNotEmpty()) StreamItemsResult(this) else StreamWellDoneNextPageResult
}
