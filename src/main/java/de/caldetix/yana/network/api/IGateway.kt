package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticleStatsResponse
import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse
import de.caldetix.yana.network.api.json.CategoriesVersionResponse
import de.caldetix.yana.network.api.json.CategoryResponse
import de.caldetix.yana.network.api.json.ContentLanguages
import de.caldetix.yana.network.api.json.Editions
import de.caldetix.yana.network.api.json.LocalNewsRegionDataResponse
import de.caldetix.yana.network.api.json.LoginUserRequest
import de.caldetix.yana.network.api.json.RecommendationsResponse
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse
import de.caldetix.yana.network.api.json.SocialUserData
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.TeasersResponse
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserResponse
import io.reactivex.Completable
import io.reactivex.Single

interface IGateway {

    // USER v2

    /**
     * Get the user.
     */
    fun getUser(deviceUserUid: String): Single<UserResponse>

    /**
     * Login the user on the backend.
     */
    fun loginUser(request: LoginUserRequest): Single<UserResponse>

    // CATEGORIES v2

    /**
     * Get the categories version for the current app version.
     */
    fun getCategoriesVersion(): Single<CategoriesVersionResponse>

    /**
     * Get all interest categories for the app.
     */
    fun getInterests(deviceUserUid: String): Single<CategoryResponse>

    /**
     * Update the category interests for the user.
     */
    fun updateInterests(
        deviceUserUid: String,
        category: CategoryResponse
    ): Completable

    // EDITIONS V2

    /**
     * Get the editions for the current app version.
     */
    fun editions(version: String): Single<Editions>

    // CONTENT STREAM (CS V3)

    /**
     * Get news, video and photo for all regions.
     */
    fun getTeasersSync(
        deviceUserUid: String,
        targetImageWidth: Int,
        imageAspectRatio: String,
        includeVideos: Boolean,
        newUser: Boolean,
        request: TeaserJobRequest
    ): Single<TeasersResponse>

    /**
     * Get the news article with the given id.
     */
    fun getArticle(
        deviceUserUid: String,
        language: String,
        articleId: String
    ): Single<Teaser>

    // TOP NEWS V3

    /**
     * Get top news articles for the given edition.
     */
    fun getArticlesForAllTopNews(
        deviceUserUid: String,
        language: String
    ): Single<ArticlesResponse>

    // CTK V2, LOCAL NEWS V2

    /**
     * Get CTK articles for the requested collection.
     */
    fun getArticlesForCollection(
        deviceUserUid: String,
        language: String,
        collection: String,
        page: Int,
        excludedSubcategories: String,
        excludedSources: String,
        excludedCategories: String,
        pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get CTK articles for the requested category.
     */
    fun getArticlesFromCategory(
        deviceUserUid: String,
        language: String,
        category: String,
        page: Int,
        excludedSubcategories: String,
        excludedSources: String,
        excludedCategories: String,
        pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get CTK articles for the requested publisher.
     */
    fun getArticlesFromPublisher(
        deviceUserUid: String,
        language: String,
        publisher: String,
        page: Int,
        excludedSubcategories: String,
        excludedCategories: String,
        pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get CTK articles for the requested subcategory.
     */
    fun getArticlesFromSubcategory(
        deviceUserUid: String,
        language: String,
        subcategory: String,
        page: Int,
        excludedSources: String,
        pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Search for articles with the given tag.
     */
    fun getArticlesWithTag(
        deviceUserUid: String,
        language: String,
        tag: String,
        page: Int,
        excludedSubcategories: String,
        excludedSources: String,
        excludedCategories: String,
        pageSize: Int
    ): Single<ArticlesResponse>

    // NTK v3

    /**
     * Get articles for all sections of the Top News tab.
     */
    fun getNtkAndBreakingArticles(
        language: String,
        imageResolution: String?,
        contentType: String,
        style: String?
    ): Single<ArticlesResponse>

    // CIU V2

    /**
     * Get the article with the given id.
     */
    fun getCtkArticle(deviceUserUid: String, articleId: String): Single<Teaser>

    // RECOMMENDATIONS v1

    /**
     * Get a list of recommended articles for the given market.
     */
    fun getRecommendedArticles(
        deviceUserUid: String,
        targetMarket: String,
        defaultCluster: Boolean
    ): Single<RecommendationsResponse>

    // SOURCES V2

    /**
     * Get blacklisted news sources for the given user.
     */
    fun getBlacklistedSources(deviceUserUid: String): Single<BlacklistSourcesResponse>

    /**
     * Replace all news source blacklist information at once.
     */
    fun replaceAllBlacklistedSources(
        deviceUserUid: String,
        request: BlacklistSourcesRequest
    ): Completable

    /**
     * Update the blacklist information for news sources.
     */
    fun updateBlacklistedSources(
        deviceUserUid: String,
        request: BlacklistSourcesRequest
    ): Completable

    // STATIC FILES V2

    /**
     * Get static app properties and configuration data.
     */
    fun getStaticFiles(deviceUserUid: String): Single<StaticFilesResponse>

    // GCM V2

    /**
     * Subscribe the user for GCM push notifications for regions, tags and
     * other topics.
     */
    fun updateGcmProperties(
        deviceUserUid: String,
        data: UserGcmData,
        contentType: String
    ): Completable

    /**
     * Get the local news regions for the given target market.
     */
    fun localNewsRegions(
        deviceUserUid: String,
        targetMarket: String
    ): Single<LocalNewsRegionDataResponse>

    /**
     * Authenticate the user with the gateway api service only once.
     */
    fun updateGoogleTokenOnce(
        authorization: String,
        deviceUserUid: String,
        data: SocialUserData
    ): Single<SocialAuthenticationResponse>

    // User's content language

    /**
     * Update the user's content languages.
     */
    fun updateUserContentLanguage(
        deviceUserUid: String,
        contentLanguages: ContentLanguages
    ): Completable

    // My News Stats

    /**
     * Share the given article with other social network users.
     */
    fun share(deviceUserUid: String, articleId: String): Single<ArticleStatsResponse>

    /**
     * Like the given article
     */
    fun like(deviceUserUid: String, articleId: String): Single<ArticleStatsResponse>

    /**
     * Unlike the given article
     */
    fun unlike(deviceUserUid: String, articleId: String): Single<ArticleStatsResponse>

    /**
     * Get user stats for the given list of articles.
     */
    fun myNewsStats(
        deviceUserUid: String,
        articleIds: List<String>
    ): Single<List<ArticleStatsResponse>>

    // Stream Stats

    /**
     * Get the Stream Statistics for the given articles
     */
    fun streamStats(
        deviceUserUid: String,
        articleIds: List<String>
    ): Single<List<ArticleStatsResponse>>

    // Top News Stats

    /**
     * Get the Top News Statistics for the given articles
     */
    fun topNewsStats(
        deviceUserUid: String,
        articleIds: List<String>
    ): Single<List<ArticleStatsResponse>>
}
