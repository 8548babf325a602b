package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticlesResponse
import de.caldetix.yana.network.api.json.Teaser
import de.caldetix.yana.network.api.json.TeaserJobRequest
import de.caldetix.yana.network.api.json.TeasersResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API definition for server side backend access.
 */
interface IYanaApiV3 {

    // CS V3

    /**
     * Returns a section of news stream.
     */
    @POST("teasers_jobs")
    fun getTeasers(
        @Header("Yana-deviceuserUid") userId: String,
        @Query("targetImageWidth") targetImageWidth: Int,
        @Query("imageAspectRatio") imageAspectRatio: String,
        @Query("includeVideos") includeVideos: Boolean,
        @Query("newUser") isNewUser: Boolean,
        @Body teaserJobRequest: TeaserJobRequest
    ): Single<TeasersResponse>

    /**
     * Get the article with the given id for the given language.
     */
    @GET("ntk/{language}/{article}")
    fun getArticle(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String,
        @Path("article") articleId: String
    ): Single<Teaser>

    // TOP NEWS V3

    /**
     * Get top news articles for the given edition.
     */
    @GET("ntk/today/{language}")
    fun getArticlesForAllTopNews(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Path("language") language: String
    ): Single<ArticlesResponse>

    // NTK V3

    /**
     * Get articles for all sections of the Top News tab.
     * A null imageResolution or style is left out of the query.
     */
    @GET("ntk/{language}")
    fun getNtkAndBreakingArticles(
        @Path("language") language: String,
        @Query("imageResolution") imageResolution: String?,
        @Query("contentType") contentType: String,
        @Query("style") style: String?
    ): Single<ArticlesResponse>
}
