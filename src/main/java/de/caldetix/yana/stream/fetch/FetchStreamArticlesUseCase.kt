/*
 * Loads one page of articles, with their stats, for an explore story. invoke first resolves a
 * language. fetchArticlesWithStats then gathers the exclusion strings in parallel, fetchArticles
 * picks the gateway endpoint by model.type, and a non-empty result is enriched through
 * getStatsUseCase. The type checks in getSubcategoriesExcluded and getPublishersExcluded decide
 * which exclusions are requested, and any exclusion that is not requested becomes an empty string.
 * Local streams are delegated to IFetchLocalArticlesUseCase, using the region read from
 * preferences.
 */
package de.caldetix.yana.stream.fetch

import de.caldetix.yana.common.models.common.Region
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.usecase.IGetArticlesStatsUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.network.api.IYanaApiGateway
import de.caldetix.yana.stream.models.ArticleRequestModel

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class FetchStreamArticlesUseCase @Inject constructor(
    private val languageProvider: IContentLanguageProvider,
    private val prefs: IPreferenceProvider,
    private val yanaApiGateway: IYanaApiGateway,
    private val getStatsUseCase: IGetArticlesStatsUseCase,
    private val fetchLocalArticlesUseCase: IFetchLocalArticlesUseCase,
    private val getExcludedSubcategories: IGetExcludedSubcategoriesUseCase,
    private val getExcludedCategories: IGetExcludedCategoriesUseCase,
    private val getExcludedPublishers: IGetExcludedPublishersUseCase
) : IFetchStreamArticlesUseCase {

    override fun invoke(
        exploreStoryModel: ExploreStoryModel,
        page: Int
    ): Single<List<ArticleWithStats>> {
        // Only one result is used. switchMapSingle drops an unfinished fetch when a new language
        // arrives, and firstElement ends the chain after the first result. toSingle fails with
        // NoSuchElementException if the language stream completes without emitting.
        return getLanguage(exploreStoryModel)
            .switchMapSingle { fetchArticlesWithStats(exploreStoryModel, page, it) }
            .firstElement()
            .toSingle()
    }

    private fun fetchArticlesWithStats(
        model: ExploreStoryModel,
        page: Int,
        language: String
    ): Single<List<ArticleWithStats>> {
        return fetchArticlesWithoutExcludedSubcategories(model, page, language)
            .flatMap { articles ->
                when {
                    // An empty page skips the stats call, so later pages of recommended and
                    // all_top_news never reach getStatsUseCase.
                    articles.isEmpty() -> Single.just(emptyList())
                    else -> getStatsUseCase("ctk", articles)
                }
            }
    }

    private fun getLanguage(model: ExploreStoryModel): Observable<String> {
        // An explicit edition fixes the language; otherwise the content language stream supplies
        // it.
        return model.edition?.let {
            Observable.just(it)
        } ?: languageProvider.contentLanguageOnceAndStream
    }

    private fun fetchArticlesWithoutExcludedSubcategories(
        model: ExploreStoryModel,
        page: Int,
        language: String
    ) = Single
        .zip(
            when {
                // zip waits for all three strings before fetching. For example, type subcategory
                // gets empty subcategory and category strings and loads only the excluded
                // publishers, while recommended gets three empty strings.
                getSubcategoriesExcluded(model) -> getExcludedSubcategories()
                else -> Single.just("")
            },
            when {
                getPublishersExcluded(model) -> getExcludedPublishers()
                else -> Single.just("")
            },
            when {
                getSubcategoriesExcluded(model) -> getExcludedCategories()
                else -> Single.just("")
            },
            { a, b, c -> Triple(a, b, c) }
        ).flatMap { (excludedSubcategories, excludedPublishers, excludedCategories) ->
            fetchArticles(
                model,
                page,
                language,
                excludedSubcategories,
                excludedPublishers,
                excludedCategories
            )
        }

    /**
     * True for the types whose branch in fetchArticles passes excluded subcategories. The
     * subcategory, recommended and all_top_news types get empty strings instead.
     */
    private fun getSubcategoriesExcluded(model: ExploreStoryModel) =
        model.type == "category" ||
            model.type == "publisher" ||
            model.type == "topic" ||
            model.type == "collection" ||
            model.type == "local"

    /**
     * True for the types whose branch passes excluded publishers. Publisher streams are left out,
     * and their endpoint takes no publisher list.
     */
    private fun getPublishersExcluded(model: ExploreStoryModel) =
        model.type == "category" ||
            model.type == "subcategory" ||
            model.type == "topic" ||
            model.type == "collection" ||
            model.type == "local"

    /**
     * Selects the endpoint by model.type and passes model.requestId as the id for the
     * category-like types. An unknown type throws IllegalArgumentException inside flatMap, and
     * RxJava delivers it as the returned Single's error.
     */
    private fun fetchArticles(
        model: ExploreStoryModel,
        page: Int,
        language: String,
        excludedSubcategories: String,
        excludedPublishers: String,
        excludedCategories: String
    ): Single<List<Article>> = when (model.type) {
        "subcategory" ->
            yanaApiGateway.getArticlesFromSubcategory(
                language,
                model.requestId,
                page,
                excludedPublishers
            )
        "category" ->
            yanaApiGateway.getArticlesFromCategory(
                language,
                model.requestId,
                page,
                excludedSubcategories,
                excludedPublishers,
                excludedCategories
            )
        "publisher" ->
            yanaApiGateway.getArticlesFromPublisher(
                language,
                model.requestId,
                page,
                excludedSubcategories,
                excludedCategories
            )
        "collection" ->
            yanaApiGateway.getArticlesForCollection(
                language,
                model.requestId,
                page,
                excludedSubcategories,
                excludedPublishers,
                excludedCategories
            )
        "topic" ->
            yanaApiGateway.getArticlesWithTag(
                language,
                model.requestId,
                page,
                excludedSubcategories,
                excludedPublishers,
                excludedCategories
            )
        "recommended" ->
            if (page == 0) {
                // Recommended articles come only on page 0, and the inverted consent flag is sent
                // as the second argument.
                yanaApiGateway.getRecommendedArticles(language, !model.consent)
            } else {
                Single.just(emptyList())
            }
        "all_top_news" ->
            if (page == 0) {
                yanaApiGateway.getArticlesForAllTopNews(language)
            } else {
                Single.just(emptyList())
            }
        "local" -> {
            // The region is read from preferences on every call, so a changed local region applies
            // to the next page that is requested.
            val localRegion = prefs.localNewsRegion
            fetchLocalArticlesUseCase(
                ArticleRequestModel(
                    language,
                    getLocality(localRegion, model.requestId),
                    localRegion.tag,
                    excludedSubcategories,
                    excludedPublishers,
                    excludedCategories,
                    page
                )
            )
        }
        else ->
            throw IllegalArgumentException(
                "${model.type} are not supported in streams yet."
            )
    }

    /**
     * A region with a parent is requested by its parentId, which must then be non-null or the !!
     * throws. Otherwise model.requestId is used as the locality.
     */
    private fun getLocality(region: Region, locality: String) =
        if (region.hasParent) region.parentId!! else locality
}
