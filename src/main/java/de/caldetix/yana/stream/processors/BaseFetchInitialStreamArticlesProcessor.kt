/*
 * Turns the first stream open or resume intention into a stream action, then loads that stream's
 * articles as view models and emits loading, items, well-done or error results.
 * getExploreStoryModel builds an ExploreStoryModel from either intention kind and pairs it with an
 * optional article id read from the intention's bundle. fetch observes the articles for that story
 * and maps each one with category labels and translations. When an article id is present, fetch
 * moves that article to the front of the list, or fetches it and prepends it.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.common.helpers.toErrorType
import de.caldetix.yana.common.models.common.StreamType
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.internal.usecase.IFetchArticleUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.utils.option.Option
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService
import de.caldetix.yana.stream.mapToViewModel
import de.caldetix.yana.stream.mvi.OpenStreamIntention
import de.caldetix.yana.stream.mvi.StreamErrorResult
import de.caldetix.yana.stream.mvi.StreamItemsResult
import de.caldetix.yana.stream.mvi.StreamLoadingResult
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.stream.mvi.StreamResumeIntention
import de.caldetix.yana.stream.mvi.StreamWellDoneResult
import de.caldetix.yana.stream.observe.IObserveStreamArticlesUseCase
import de.caldetix.yana.stream.toStoryModel
import de.caldetix.yana.stream.toStoryModelAsMaybe
import io.reactivex.Observable
import io.reactivex.Single
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * Abstract, so subclasses call the protected getExploreStoryModel and fetch. The preference
 * provider is read only to compare the content language with a story's edition.
 */
abstract class BaseFetchInitialStreamArticlesProcessor(
    private val fetchStreamArticles: IObserveStreamArticlesUseCase,
    private val getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    private val categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    private val fetchArticleUseCase: IFetchArticleUseCase,
    private val schedulers: ISchedulers,
    private val remoteConfigService: IRemoteConfigService,
    private val prefs: IPreferenceProvider
) : IProcessor<StreamResult> {

    /**
     * Sealed, so the when in loadDeeplinkArticle must handle both subclasses and needs no else
     * branch.
     */
    sealed class StreamAction {
        abstract val story: ExploreStoryModel
    }

    data class OpenStreamAction(
        override val story: ExploreStoryModel
    ) : StreamAction()

    data class OpenStreamWithArticleAction(
        override val story: ExploreStoryModel,
        val articleID: String
    ) : StreamAction()

    companion object {
        /**
         * The same bundle key is read from the open argument and from the resume intent's bundle.
         */
        private const val EXTRA_ARTICLE_ID = "article_id"
        /**
         * The deep-linked article fetch is abandoned after this many seconds on schedulers.time().
         * The timeout error is then turned into an empty Option.
         */
        private const val FETCH_ARTICLE_TIMEOUT_SECONDS = 10L
        /**
         * indexOfFirst returns -1 when no item matches, so this value means the article is not in
         * the list.
         */
        private const val INVALID_INDEX = -1
    }

    protected fun getExploreStoryModel(intentions: Observable<Any>): Observable<StreamAction> {
        val openStreamIntention = intentions.ofType(OpenStreamIntention::class.java)
        val streamActionsOpenIntention = openStreamIntention.flatMap { getExplorePair(it) }

        val streamResumeIntention = intentions.ofType(StreamResumeIntention::class.java)
        val streamActionsResumeIntention = streamResumeIntention.flatMap { getExplorePair(it) }

        val openStream = Observable.merge(streamActionsOpenIntention, streamActionsResumeIntention)

        // Only the first action from either intention kind is used. take(1) then disposes the
        // merged upstream, so later opens or resumes produce no new action.
        return openStream.take(1)
    }

    private fun getExplorePair(intention: StreamResumeIntention): Observable<StreamAction> {
        // If the intent yields no story model, the Maybe completes empty and this resume emits no
        // action.
        val story = Observable.just(intention)
            .flatMapMaybe {
                it.intent.toStoryModelAsMaybe()
            }

        return story.map {
            val articleID = extractArticleID(intention)
            when {
                articleID != null -> OpenStreamWithArticleAction(it, articleID)
                else -> OpenStreamAction(it)
            }
        }
    }

    private fun getExplorePair(intention: OpenStreamIntention): Observable<StreamAction> {
        val exploreStoryModel = Observable.just(intention)
            .map { it.argument.toStoryModel() }
            .choose()

        return exploreStoryModel.map {
            val articleID = extractArticleID(intention)
            when {
                articleID != null -> OpenStreamWithArticleAction(it, articleID)
                else -> OpenStreamAction(it)
            }
        }
    }

    /**
     * A missing key yields null, which selects OpenStreamAction.
     */
    private fun extractArticleID(intention: OpenStreamIntention) =
        intention.argument.getString(EXTRA_ARTICLE_ID).orNull()

    /**
     * Each step is null-safe, so a missing intent, bundle or key all give null and a plain
     * OpenStreamAction.
     */
    private fun extractArticleID(resumeIntention: StreamResumeIntention) =
        resumeIntention.intent.orNull()?.bundle?.getString(EXTRA_ARTICLE_ID)?.orNull()

    /**
     * Every list the use case emits re-reads the translations and maps the articles in order. Each
     * emission therefore becomes a fresh list of view models.
     */
    private fun fetchItems(model: ExploreStoryModel): Observable<List<ViewModelId>> =
            fetchStreamArticles.invoke(model, 0).flatMapSingle { articles: List<ArticleWithStats> ->
                getCategoriesTranslationsUseCase.invoke().map { translations ->
                    mutableListOf<ViewModelId>().also {
                        articles.forEach { article ->
                            it.add(
                                article.mapToViewModel(
                                    categoryOrSubcategoryLabelUseCase.invoke(article.article, translations, model.type),
                                    addRegion(model),
                                    remoteConfigService.lsrEnabled.asConstant()
                                )
                            )
                        }
                    }
                }
            }

    /**
     * Only stories of type "local" pass their requestId as the region. Every other type passes
     * null.
     */
    private fun addRegion(model: ExploreStoryModel) = when (model.type) {
        "local" -> model.requestId
        else -> null
    }

    /**
     * Emits StreamLoadingResult first, then one result per article list after deep-link handling.
     * A failure is logged and replaced by a single StreamErrorResult, which ends the stream.
     */
    protected fun fetch(streamAction: StreamAction): Observable<StreamResult> =
        fetchItems(streamAction.story)
            .flatMap {
                loadDeeplinkArticle(it, streamAction).toObservable()
            }
            .map {
                when {
                    // The check runs after the deep link is handled. An empty stream that gains a
                    // fetched article therefore yields items, not well-done.
                    it.isEmpty() -> StreamWellDoneResult
                    else -> StreamItemsResult(it, false)
                }
            }
            .startWith(StreamLoadingResult)
            .onErrorResumeNext { error: Throwable ->
                Timber.e(error, "Failed to load stream data for ${streamAction.story}")
                Observable.just(StreamErrorResult(error.toErrorType()))
            }

    private fun loadDeeplinkArticle(
        list: List<ViewModelId>,
        action: StreamAction
    ): Single<List<ViewModelId>> {
        return when (action) {
            is OpenStreamAction -> Single.just(list)
            is OpenStreamWithArticleAction -> {
                // A null edition is treated as empty for the language check below.
                val desiredEdition = action.story.edition.orEmpty()
                val articleIndex = list.findIndex(action.articleID)
                if (articleIndex != INVALID_INDEX) {
                    // The article is already loaded, so it is reordered without any network fetch.
                    Single.just(list.moveItemToFirstIndex(articleIndex))
                } else {
                    // fetch article only when user language matches
                    // selected edition language, otherwise it makes no sense
                    // to fetch it
                    val editionLanguage = prefs.lastContentLanguage
                    // The language matches when it equals the edition or prefixes it. For example,
                    // language "en" matches editions "en" and "en-us", but not "de".
                    val editionLanguageMatches = editionLanguage == desiredEdition ||
                        desiredEdition.startsWith(editionLanguage)
                    if (!editionLanguageMatches) {
                        Single.just(list)
                    } else {
                        fetchArticle(action.articleID)
                            .map {
                                // A found article is inserted at index 0 of a copy. An empty
                                // Option leaves the original list unchanged.
                                it.match(
                                    { item ->
                                        list.toMutableList().apply {
                                            add(0, item)
                                        }
                                    },
                                    { list }
                                )
                            }
                    }
                }
            }
        }
    }

    /**
     * Any failure, including the timeout, becomes Option.none, so a bad deep link never fails the
     * stream. Unlike fetchItems, the label use case gets no story type here.
     */
    private fun fetchArticle(articleId: String): Single<Option<ViewModelId>> {
        return fetchArticleUseCase.invoke(articleId, StreamType.STREAM)
            .timeout(FETCH_ARTICLE_TIMEOUT_SECONDS, TimeUnit.SECONDS, schedulers.time())
            .flatMap { article ->
                getCategoriesTranslationsUseCase.invoke().map { translations ->
                    article.mapToViewModel(
                        categoryOrSubcategoryLabelUseCase.invoke(article, translations),
                        allowLicensed = remoteConfigService.lsrEnabled.asConstant()
                    )
                }
            }
            .map { it.asObj() }
            .onErrorReturn { Option.none() }
    }

    /**
     * Items are matched by itemId, and the first match wins.
     */
    private fun List<ViewModelId>.findIndex(articleId: String): Int =
        indexOfFirst { item -> item.itemId == articleId }

    private fun List<ViewModelId>.moveItemToFirstIndex(index: Int) =
        toMutableList().apply {
            // Index 0 is already first, and an out-of-range index is ignored, but a copy is still
            // returned. For example, index 3 of [a, b, c, d] gives [d, a, b, c].
            if (index >= 1 && index < size) {
                add(0, removeAt(index))
            }
        }
}
