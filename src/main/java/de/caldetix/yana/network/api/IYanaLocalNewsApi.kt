/*
 * Declares one Retrofit call that pages through local news articles for an edition and locality,
 * filtered by tag and exclusion lists.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.ArticlesResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * API definition for server side backend access.
 */
interface IYanaLocalNewsApi {

    /**
     * Relative path resolves against the base URL; every argument but the header becomes a query
     * parameter.
     */
    @GET("ctk/local/teasers")
    fun getLocalArticles(
        @Header("Yana-deviceuserUid") userId: String,
        @Query("edition") edition: String,
        @Query("locality") locality: String,
        @Query("tag") tag: String,
        @Query("page") page: Int,
        @Query("excludedSubcategories") excludedSubcategories: String,
        @Query("excludedSources") excludedSources: String,
        @Query("excludedCategories") excludedCategories: String,
        @Query("pageSize") pageSize: Int
    ): Single<ArticlesResponse>

}
