package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse
import de.caldetix.yana.network.api.json.CategoriesVersionResponse
import de.caldetix.yana.network.api.json.CategoryResponse
import de.caldetix.yana.network.api.json.ContentLanguages
import de.caldetix.yana.network.api.json.Editions
import de.caldetix.yana.network.api.json.LocalNewsRegionDataResponse
import de.caldetix.yana.network.api.json.LoginUserRequest
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse
import de.caldetix.yana.network.api.json.SocialUserData
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API definition for server side backend access.
 */
interface IYanaApiV2 {

    // SESSION V2

    @POST("login")
    fun loginUser(
        @Body request: LoginUserRequest
    ): Single<UserResponse>

    // USER V2

    @GET("user")
    fun getUser(
        @Header("Yana-deviceuserUid") deviceUserUid: String
    ): Single<UserResponse>

    // CATEGORIES V2

    /**
     * Get the list of version numbers of the categories.
     *
     * @return A Single object that contains a [CategoriesVersionResponse]
     */
    @GET("categories/version")
    fun getCategoriesVersion(): Single<CategoriesVersionResponse>

    /**
     * Get all interest categories for the app.
     */
    @GET("interests")
    fun getInterests(
        @Header("Yana-deviceuserUid") deviceUserUid: String
    ): Single<CategoryResponse>

    /**
     * Update the category interests for the user.
     */
    @PATCH("interests")
    fun updateInterests(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body category: CategoryResponse
    ): Completable

    // EDITIONS V2

    /**
     * Get the editions for the current app version.
     */
    @GET("editions")
    fun editions(
        @Query("version") version: String
    ): Single<Editions>

    // LOCAL NEWS V2

    /**
     * Get CTK articles for the requested publisher.
     */
    @GET("ctk/publishers/{language}")
    fun getArticlesFromPublisher(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Query("publisher") publisher: String,
        @Query("page") page: Int,
        @Query("excludedSubcategories") excludedSubcategories: String,
        @Query("excludedCategories") excludedCategories: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get the local news regions for the given target market.
     */
    @GET("regions")
    fun getLocalNewsRegions(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Query("targetMarket") targetMarket: String
    ): Single<LocalNewsRegionDataResponse>

    // CTK V2

    /**
     * Get CTK articles for the requested collection.
     */
    @GET("ctk/collections/{language}")
    fun getArticlesForCollection(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Query("collection") collection: String,
        @Query("page") page: Int,
        @Query("excludedSubcategories") excludedSubcategories: String,
        @Query("excludedSources") excludedSources: String,
        @Query("excludedCategories") excludedCategories: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get CTK articles for the requested category.
     */
    @GET("ctk/categories/{language}")
    fun getArticlesFromCategory(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Query("category") category: String,
        @Query("page") page: Int,
        @Query("excludedSubcategories") excludedSubcategories: String,
        @Query("excludedSources") excludedSources: String,
        @Query("excludedCategories") excludedCategories: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Get CTK articles for the requested subcategory.
     */
    @GET("ctk/subcategories/{language}")
    fun getArticlesFromSubcategory(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Query("subcategory") subcategory: String,
        @Query("page") page: Int,
        @Query("excludedSources") excludedSources: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

    /**
     * Search for articles with the given tag.
     */
    @GET("ctk/tag/{language}")
    fun getArticlesWithTag(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("excludedSubcategories") excludedSubcategories: String,
        @Query("excludedSources") excludedSources: String,
        @Query("excludedCategories") excludedCategories: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

    // CIU V2

    /**
     * Get the news article with the given id.
     */
    @GET("ctk/articles/{article}")
    fun getCtkArticle(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("article") articleId: String
    ): Single<Teaser>

    // SOURCES V2

    /**
     * Get blacklisted news sources for the given user.
     */
    @GET("sources")
    fun getBlacklistedSources(
        @Header("Yana-deviceuserUid") deviceUserUid: String
    ): Single<BlacklistSourcesResponse>

    /**
     * Update the blacklist information for the given news sources.
     */
    @POST("sources")
    fun updateBlacklistedSources(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body request: BlacklistSourcesRequest
    ): Completable

    /**
     * Replace the blacklist information for news sources.
     */
    @PUT("sources")
    fun replaceAllBlacklistedSources(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body request: BlacklistSourcesRequest
    ): Completable

    // STATIC FILES V2

    /**
     * Get static app properties and configuration data.
     */
    @GET("static_files")
    fun getStaticFiles(
        @Header("Yana-deviceuserUid") deviceUserUid: String
    ): Single<StaticFilesResponse>

    // GCM V2

    /**
     * Subscribe the user for GCM push notifications for regions, tags and
     * other topics.
     */
    @POST("gcm/subscriptions")
    fun updateGcmProperties(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body data: UserGcmData,
        @Query("contentType") contentType: String
    ): Completable

    // User's content language

    /**
     * Update the user's content languages
     */
    @POST("user/content_languages")
    fun updateUserContentLanguage(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body contentLanguages: ContentLanguages
    ): Completable

    // ACCOUNTS V2

    /**
     * Authenticate the user with the gateway api service only once.
     */
    @POST("auth/google")
    fun updateGoogleTokenOnce(
        @Header("Authorization") authorization: String,
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body data: SocialUserData
    ): Single<SocialAuthenticationResponse>
}
