package de.caldetix.yana.network.api

import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.CategoriesVersion
import de.caldetix.yana.internal.beans.Category
import de.caldetix.yana.internal.beans.ImageInfo
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.beans.StaticFiles
import de.caldetix.yana.internal.beans.User
import de.caldetix.yana.network.api.json.ArticleStatsResponse
import de.caldetix.yana.network.api.json.LocalNewsRegionData
import de.caldetix.yana.network.api.json.SyncArticles
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserProfileServiceResponse
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Bridge to access the backend service.
 */
interface IYanaApiGateway {

    fun getTeasersSync(
        imageInfo: ImageInfo,
        includeVideos: Boolean,
        teaserJobRequest: TeaserJobRequest
    ): Single<SyncArticles>

    /**
     * Login the given user on the backend server.
     */
    fun loginUser(userToken: String): Single<User>

    /**
     * Get the categories version for the current app version.
     */
    fun getCategoriesVersion(): Single<CategoriesVersion>

    /**
     * Get all categories for the app.
     */
    fun getInterests(): Single<List<Category>>

    /**
     * Update the category interests for the user.
     */
    fun updateInterests(categories: List<Category>): Completable

    /**
     * Get the editions for the current app version.
     */
    fun editions(): Single<Set<String>>

    /**
     * Get the NTK article with the given id for the given language.
     * The article may be missing, so the result is optional.
     */
    fun getNtkArticle(language: String, articleId: String): Maybe<Article>

    /**
     * Get top news articles for the given language.
     */
    fun getArticlesForAllTopNews(language: String): Single<List<Article>>

    /**
     * Get the news article with the given id.
     */
    fun getCtkArticle(articleId: String): Maybe<Article>

    /**
     * Get CTK articles for the requested collection.
     */
    fun getArticlesForCollection(
        language: String,
        collection: String,
        page: Int,
        excludedSubcategories: String = "",
        excludedSources: String = "",
        excludedCategories: String = "",
        pageSize: Int = 30
    ): Single<List<Article>>

    /**
     * Get CTK articles for the requested category.
     */
    fun getArticlesFromCategory(
        language: String,
        category: String,
        page: Int,
        excludedSubcategories: String = "",
        excludedSources: String = "",
        excludedCategories: String = "",
        pageSize: Int = 30
    ): Single<List<Article>>

    /**
     * Get CTK articles for the requested publisher.
     */
    fun getArticlesFromPublisher(
        language: String,
        publisher: String,
        page: Int,
        excludedSubcategories: String = "",
        excludedCategories: String = "",
        pageSize: Int = 30
    ): Single<List<Article>>

    /**
     * Get CTK articles for the requested subcategory.
     */
    fun getArticlesFromSubcategory(
        language: String,
        subcategory: String,
        page: Int,
        excludedSources: String = "",
        pageSize: Int = 30
    ): Single<List<Article>>

    /**
     * Get a list of CTK articles with the given tag.
     */
    fun getArticlesWithTag(
        language: String,
        tag: String,
        page: Int,
        excludedSubcategories: String = "",
        excludedSources: String = "",
        excludedCategories: String = "",
        pageSize: Int = 30
    ): Single<List<Article>>

    /**
     * Get recommended articles for the user and the given target market.
     */
    fun getRecommendedArticles(
        targetMarket: String,
        defaultCluster: Boolean
    ): Single<List<Article>>

    /**
     * Get blacklisted news sources for the given user.
     */
    fun getBlacklistedSources(): Single<List<Source>>

    /**
     * Update the blacklist information for the given news sources.
     */
    fun updateBlacklistedSources(sources: Map<Source, Boolean>): Completable

    /**
     * Replace the blacklist information for news sources.
     */
    fun replaceBlacklistedSources(sources: Map<Source, Boolean>): Completable

    /**
     * Update the user's content languages
     */
    fun updateContentLanguage(language: String): Completable

    /**
     * Get static app properties and configuration data.
     */
    fun getStaticFiles(): Single<StaticFiles>

    /**
     * Subscribe the user for GCM push notifications for regions, tags and
     * other topics.
     */
    fun updateGcmProperties(data: UserGcmData, contentType: String): Completable

    /**
     * Get the local news regions for the given target market.
     */
    fun localNewsRegions(targetMarket: String): Single<List<LocalNewsRegionData>>

    /**
     * Authenticate the user with the gateway api service only once.
     */
    fun updateGoogleToken(token: String, gcm: String, contentLanguages: Set<String>):
            Single<UserProfileServiceResponse>

    /**
     * Get the user.
     */
    fun getUser(): Single<User>

    /**
     * Share the given article with other social network users.
     */
    fun share(articleId: String): Single<ArticleStatsResponse>

    /**
     * Like the given article
     */
    fun like(articleId: String): Single<ArticleStatsResponse>

    /**
     * Unlike the given article
     */
    fun unlike(articleId: String): Single<ArticleStatsResponse>

    /**
     * Get statistics for a list of articles.
     */
    fun myNewsStats(articleIds: List<String>): Single<List<ArticleStatsResponse>>

    /**
     * Get the Stream Statistics for the given articles
     */
    fun streamStats(articleIds: List<String>): Single<List<ArticleStatsResponse>>

    /**
     * Get the Top News Statistics for the given articles
     */
    fun topNewsStats(articleIds: List<String>): Single<List<ArticleStatsResponse>>

    /**
     * Get top news articles and breaking news for the given content language.
     */
    fun getNtkAndBreakingArticles(
        language: String,
        imageResolution: String?,
        contentType: String,
        style: String?
    ) : Single<List<Article>>
}
