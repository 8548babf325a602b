package de.caldetix.yana.mynews.mvi.processor

import androidx.annotation.VisibleForTesting
import de.caldetix.yana.common.models.tags.Topic
import de.caldetix.yana.common.models.tags.TopicType
import de.caldetix.yana.common.readitlater.IGetReadItLaterArticlesIdsUseCase
import de.caldetix.yana.common.upvote.usecase.IGetLocalUpVotedArticlesUseCase
import de.caldetix.yana.internal.articles.IGetMyNewsArticlesUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Notes
import de.caldetix.yana.internal.models.FetchingEmptyState
import de.caldetix.yana.internal.models.FetchingErrorState
import de.caldetix.yana.internal.models.FetchingInitState
import de.caldetix.yana.internal.models.FetchingLoadingState
import de.caldetix.yana.internal.models.FetchingSuccessState
import de.caldetix.yana.internal.services.article.IFetchStatusInteractor
import de.caldetix.yana.internal.stream.IGetCategoriesTranslationsUseCase
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsInitialIntention
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.MyNewsItemsResult
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.mynews.usecase.ICategoryOrSubcategoryLabelUseCase
import de.caldetix.yana.remoteconfig.IRemoteConfigService

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Processor which is responsible for processing all necessities to having
 * [MyNewsInitialIntention] intents transformed into [MyNewsItemsResult]
 * objects to be ready for dispatching back to the `reducer / view-state` aggregator.
 *
 * @param getMyNewsArticlesUseCase use-case to get all the my news list
 * @param getCategoriesTranslationsUseCase use-case to get category translations
 * @param getRilArticleIdsUseCase use-case to get ril articles list
 * @param fetchStatusInteractor interactor to fetch errors, empty and success status
 * @param getLocalUpVotedArticlesUseCase use-case to get upvoted article ids
 * @param categoryOrSubcategoryLabelUseCase use-case to resolve label for any article
 * @param remoteConfigService Service which has access to the remote config
 */
internal class GetMyNewsItemsProcessor @Inject constructor(
    private val getMyNewsArticlesUseCase: IGetMyNewsArticlesUseCase,
    private val getCategoriesTranslationsUseCase: IGetCategoriesTranslationsUseCase,
    private val getRilArticleIdsUseCase: IGetReadItLaterArticlesIdsUseCase,
    private val fetchStatusInteractor: IFetchStatusInteractor,
    private val getLocalUpVotedArticlesUseCase: IGetLocalUpVotedArticlesUseCase,
    private val categoryOrSubcategoryLabelUseCase: ICategoryOrSubcategoryLabelUseCase,
    private val remoteConfigService: IRemoteConfigService
) : IProcessor<MyNewsResult> {

    /**
     * In terms of initialization of state
     * this processor is recognizing [MyNewsInitialIntention]
     * as a initial state ready indicator.
     *
     * @param intentions a stream with all recognizable intentions
     * this processor should be handling
     * @return a stream of [MyNewsItemsResult] objects, distinct within each list of articles
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsInitialIntention::class.java)
            .flatMap { fetchStatusInteractor.getObserveFetchingState() }
            .ofType(FetchingInitState::class.java)
            .switchMap { fetchingState ->
                return@switchMap when (fetchingState) {
                    // Emitting nothing makes switchMap drop the article stream of the previous
                    // state. The last emitted items stay on screen until a later state brings a
                    // new list.
                    FetchingLoadingState -> Observable.empty<List<Article>>()
                    is FetchingSuccessState -> {
                        // Only the first emission of the articles stream is checked against the
                        // data carried by the success state. A stored list that differs from what
                        // this fetch produced is dropped, not shown.
                        val newsStream = getMyNewsArticlesUseCase().take(1)
                        // A second subscription skips that first value, so later updates to the
                        // list pass through unchecked. Merging the two keeps the checked first
                        // list followed by every later change.
                        Observable.merge(
                            newsStream.filter { it == fetchingState.data },
                            getMyNewsArticlesUseCase().skip(1)
                        )
                    }
                    is FetchingErrorState -> getMyNewsArticlesUseCase()
                    // No list is emitted for an empty fetch. Any empty list from the other
                    // branches is also removed by the filter below, so the result never carries an
                    // empty list.
                    FetchingEmptyState -> Observable.empty<List<Article>>()
                }
            }
            .filter { it.isNotEmpty() }
            .switchMap { articles ->
                getCategoriesTranslationsUseCase()
                    .flatMapObservable { composeViewModels(articles, it) }
                    .distinctUntilChanged()
            }
            .map(::MyNewsItemsResult)

    /**
     * Compose to stream of view model items
     *
     * @param articles my-news articles
     * @param categoriesTranslation category id to title map
     */
    @VisibleForTesting
    fun composeViewModels(
        articles: List<Article>,
        categoriesTranslation: Map<String, String>
    ): Observable<List<ViewModelId>> =
        getRilArticleIdsUseCase()
            .switchMap { getInterested(it, articles, categoriesTranslation) }

    /**
     * Map items to view models with interested
     * Interested = zero or more article ids from ril
     *
     * @param rilArticleIds readitlater article ids
     * @param articles my-news articles
     * @param categoriesTranslation category id to title map
     */
    private fun getInterested(
        rilArticleIds: Set<String>,
        articles: List<Article>,
        categoriesTranslation: Map<String, String>
    ): Observable<List<ViewModelId>> =
        getLocalUpVotedArticlesUseCase().map { upVotedArticles ->
            articles.map { article ->
                mapArticleToViewModel(
                    article,
                    rilArticleIds.contains(article.id),
                    categoriesTranslation,
                    upVotedArticles.contains(article.id)
                )
            }
        }

    /**
     * Map article to Article View Model
     *
     * @param article article to map
     * @param isSaved if article is in the read-it-later list
     * @param categoriesTranslation category id to title map
     * @param isUpVoted if article is upvoted
     */
    @VisibleForTesting
    fun mapArticleToViewModel(
        article: Article,
        isSaved: Boolean,
        categoriesTranslation: Map<String, String>,
        isUpVoted: Boolean
    ): ViewModelId {
        // Any stream type other than "wtk" throws IllegalArgumentException. Inside the upvote map
        // this becomes an error on the returned stream rather than a skipped item.
        require(article.streamType == "wtk") {
            "Unknown stream type ${article.streamType}"
        }
        // A missing source or url becomes an empty string. LSR is enabled only when the article is
        // licensed and the remote config flag is on.
        return MyNewsItemViewModel(
            id = article.id,
            source = article.source ?: "",
            categoryId = article.categoryId,
            category = categoryOrSubcategoryLabelUseCase(article, categoriesTranslation),
            subcategoryIds = article.subCategoryIds,
            title = article.title,
            previewText = article.previewText,
            imageUrl = article.imageUrl,
            datePublished = article.publishTime,
            topics = article.nerTags.map { Topic(it, it, TopicType.Tag) },
            url = article.url ?: "",
            article = article,
            isRil = isSaved,
            isUpVoted = isUpVoted,
            isSponsored = isSponsored(article),
            isTrending = isTrending(article),
            sourceId = article.sourceId,
            isLicensed = article.isLicensed && remoteConfigService.lsrEnabled.asConstant()
        )
    }

    /**
     * Check if article is marked as sponsored.
     *
     * @param article article to be checked
     */
    private fun isSponsored(article: Article) =
        article.noteType.asObj().map {
            // An article without a note type is not sponsored. Only the note ids are compared, not
            // the note objects.
            Notes.SPONSORED.id == it.id
        }.orDefault { false }

    /**
     * Check if article should be displayed as trending
     *
     * @param article article to be checked
     */
    private fun isTrending(article: Article) =
        article.noteType.asObj().map {
            // An article without a note type is not trending. Only the social-trending note id
            // counts.
            Notes.TRENDING_SOCIAL.id == it.id
        }.orDefault { false }
}
