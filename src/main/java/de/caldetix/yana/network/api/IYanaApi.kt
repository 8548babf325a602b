/*
 * Declares the Retrofit endpoints of the main backend, each returning an RxJava Single for a
 * decoded response or a Completable when only success or failure matters. Most calls identify the
 * device user by sending uid in the Yana-deviceuserUid header. Path parameters such as language
 * are substituted into the relative URL, and Query parameters are appended to it. The base URL and
 * converters come from the Retrofit instance that creates this interface.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.BlacklistSourcesRequest
import de.caldetix.yana.network.api.json.BlacklistSourcesResponse
import de.caldetix.yana.network.api.json.CategoriesVersionResponse
import de.caldetix.yana.network.api.json.CategoryResponse
import de.caldetix.yana.network.api.json.ContentLanguages
import de.caldetix.yana.network.api.json.CreateTeasersJobResponse
import de.caldetix.yana.network.api.json.Editions
import de.caldetix.yana.network.api.json.GreetingFromServer
import de.caldetix.yana.network.api.json.LocationsResponse
import de.caldetix.yana.network.api.json.LoginUserRequest
import de.caldetix.yana.network.api.json.SearchResponse
import de.caldetix.yana.network.api.json.SocialAuthenticationResponse
import de.caldetix.yana.network.api.json.SocialUserData
import de.caldetix.yana.network.api.json.StaticFilesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.TeasersJobResponse
import de.caldetix.yana.network.api.json.UpdudleAnimationResponse
import de.caldetix.yana.network.api.json.UserGcmData
import de.caldetix.yana.network.api.json.UserResponse
import de.caldetix.yana.network.api.json.WidgetConfigurationResponse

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

interface IYanaApi {

    @GET("static_files")
    fun getStaticFiles(@Header("Yana-deviceuserUid") uid: String): Single<StaticFilesResponse>

    /**
     * Takes no uid header, unlike most calls here.
     */
    @GET("categories/version")
    fun getCategoriesVersion(): Single<CategoriesVersionResponse>

    @GET("interests")
    fun getInterests(@Header("Yana-deviceuserUid") uid: String): Single<CategoryResponse>

    /**
     * PATCH sends a CategoryResponse body to the same interests path that getInterests reads, and
     * completes without a response body.
     */
    @PATCH("interests")
    fun updateInterests(@Header("Yana-deviceuserUid") uid: String,
                        @Body request: CategoryResponse): Completable

    /**
     * For example, language "en", category "x" and page 2 become a request to
     * ctk/categories/en?category=x&page=2.
     */
    @GET("ctk/categories/{language}")
    fun getArticlesFromCategory(@Header("Yana-deviceuserUid") uid: String,
                                @Path("language") language: String,
                                @Query("category") category: String,
                                @Query("page") page: Int): Single<ArticlesResponse>

    /**
     * The path parameter precedes the header in this signature; that only affects call sites, not
     * the request.
     */
    @GET("teasers_jobs/{jobId}")
    fun getArticlesFromJob(@Path("jobId") jobId: String,
                           @Header("Yana-deviceuserUid") uid: String): Single<TeasersJobResponse>

    /**
     * POST with three query parameters plus a TeaserJobRequest body; the result is a
     * CreateTeasersJobResponse, a different type from what getArticlesFromJob returns.
     */
    @POST("teasers_jobs")
    fun createArticles(@Header("Yana-deviceuserUid") uid: String,
                       @Query("targetImageWidth") targetImageWidth: Int,
                       @Query("imageAspectRatio") imageAspectRatio: String,
                       @Query("includeVideos") includeVideos: Boolean,
                       @Body request: TeaserJobRequest): Single<CreateTeasersJobResponse>

    /**
     * Overload of the next method that also sets a caller-chosen Cache-Control header. Both hit
     * the same path, and the Kotlin parameter named category fills the collection query.
     */
    @GET("ctk/collections/{language}")
    fun getArticlesForCollection(@Header("Cache-Control") cacheControl: String,
                                 @Header("Yana-deviceuserUid") uid: String,
                                 @Path("language") language: String,
                                 @Query("collection") category: String,
                                 @Query("page") page: Int): Single<ArticlesResponse>

    @GET("ctk/collections/{language}")
    fun getArticlesForCollection(@Header("Yana-deviceuserUid") uid: String,
                                 @Path("language") language: String,
                                 @Query("collection") category: String,
                                 @Query("page") page: Int): Single<ArticlesResponse>

    @GET("ctk/publishers/{language}")
    fun getArticlesFromPublisher(@Header("Yana-deviceuserUid") uid: String,
                                 @Path("language") language: String,
                                 @Query("publisher") publisher: String,
                                 @Query("page") page: Int): Single<ArticlesResponse>

    /**
     * The parameter named search fills the subcategory query here and the tag query in
     * getArticlesWithTag.
     */
    @GET("ctk/subcategories/{language}")
    fun getArticlesFromSubcategory(@Header("Yana-deviceuserUid") uid: String,
                                   @Path("language") language: String,
                                   @Query("subcategory") search: String,
                                   @Query("page") page: Int): Single<ArticlesResponse>

    @GET("ctk/tag/{language}")
    fun getArticlesWithTag(@Header("Yana-deviceuserUid") uid: String,
                           @Path("language") language: String,
                           @Query("tag") search: String,
                           @Query("page") page: Int): Single<ArticlesResponse>

    @GET("sources")
    fun getBlacklistedSources(@Header("Yana-deviceuserUid") uid: String): Single<BlacklistSourcesResponse>

    /**
     * The sources path uses three verbs: GET reads the list, POST sends a BlacklistSourcesRequest,
     * and PUT sends the same request type under the name replaceAllBlacklistedSources.
     */
    @POST("sources")
    fun updateBlacklistedSources(@Header("Yana-deviceuserUid") uid: String,
                                 @Body request: BlacklistSourcesRequest): Completable

    @PUT("sources")
    fun replaceAllBlacklistedSources(@Header("Yana-deviceuserUid") uid: String,
                                     @Body request: BlacklistSourcesRequest): Completable

    /**
     * resultCount is sent under the newsCount query name, next to adsCount and webCount.
     */
    @GET("search/{language}")
    fun getSearchResults(@Header("Yana-deviceuserUid") uid: String,
                         @Path("language") language: String,
                         @Query("searchRequest") search: String,
                         @Query("adsCount") adsCount: Int,
                         @Query("newsCount") resultCount: Int,
                         @Query("webCount") webCount: Int): Single<SearchResponse>

    /**
     * The facebook route has POST and PUT variants with the same body and response types; only the
     * google route also takes an Authorization header.
     */
    @POST("auth/facebook")
    fun updateFacebookTokenOnce(@Header("Yana-deviceuserUid") uid: String,
                                @Body request: SocialUserData): Single<SocialAuthenticationResponse>

    @PUT("auth/facebook")
    fun updateFacebookDataOnce(@Header("Yana-deviceuserUid") uid: String,
                               @Body request: SocialUserData): Single<SocialAuthenticationResponse>

    @POST("auth/google")
    fun updateGoogleTokenOnce(@Header("Authorization") authHeader: String,
                              @Header("Yana-deviceuserUid") uid: String,
                              @Body request: SocialUserData): Single<SocialAuthenticationResponse>

    @POST("user/content_languages")
    fun updateUserContentLanguage(@Header("Yana-deviceuserUid") uid: String,
                                  @Body request: ContentLanguages): Completable

    @GET("user")
    fun getUser(@Header("Yana-deviceuserUid") uid: String): Single<UserResponse>

    /**
     * Sends no uid header; the request carries only the LoginUserRequest body.
     */
    @POST("login")
    fun loginUser(@Body request: LoginUserRequest): Single<UserResponse>

    @GET("locations/{language}")
    fun getLocations(@Path("language") language: String): Single<LocationsResponse>

    /**
     * Completes without a response body; contentType travels in the query string alongside the
     * UserGcmData body.
     */
    @POST("gcm/subscriptions")
    fun updateGcmProperties(@Header("Yana-deviceuserUid") uid: String,
                            @Body request: UserGcmData,
                            @Query("contentType") contentType: String): Completable

    @GET("advertising/animations/{language}")
    fun getUpdudleAnimation(@Header("Yana-deviceuserUid") uid: String,
                            @Path("language") language: String): Single<UpdudleAnimationResponse>

    /**
     * Sends only a version query parameter and no uid header.
     */
    @GET("editions")
    fun editions(@Query("version") version: String): Single<Editions>

    /**
     * Takes no uid header, so the request is built only from language and the four query
     * parameters.
     */
    @GET("ntk/{language}")
    fun getNtkAndBreakingArticles(@Path("language") language: String,
                                  @Query("targetImageWidth") targetImageWidth: Int,
                                  @Query("imageAspectRatio") imageAspectRatio: String,
                                  @Query("imageResolution") imageResolution: String,
                                  @Query("contentType") contentType: String): Single<ArticlesResponse>

    @GET("ntk/today/{language}")
    fun getArticlesForAllTopNews(@Header("Yana-deviceuserUid") uid: String,
                                 @Path("language") language: String): Single<ArticlesResponse>

    @GET("widget/configuration")
    fun getWidgetConfiguration(@Header("Yana-deviceuserUid") uid: String): Single<WidgetConfigurationResponse>

    @GET("greetings/{language}")
    fun getGreetings(@Header("Yana-deviceuserUid") uid: String,
                     @Path("language") language: String): Single<GreetingFromServer>

    /**
     * Both language and article are single path segments, so Retrofit percent-encodes any slash in
     * article rather than splitting the path.
     */
    @GET("ntk/{language}/{article}")
    fun getArticle(@Header("Yana-deviceuserUid") uid: String,
                   @Path("language") language: String,
                   @Path("article") article: String): Single<Teaser>
}
