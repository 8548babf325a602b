/*
 * Declares Retrofit endpoints for reading and saving a user's regions and fetching recommended
 * articles. Every call sends the device user UID in the Yana-deviceuserUid header and returns an
 * RxJava Single or Completable that runs the request only when subscribed.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.RecommendationsResponse
import de.caldetix.yana.network.api.json.UserRegionResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * API definition for server side backend access.
 */
interface IYanaApiV1 {

    @GET("user/regions")
    fun getUserRegion(
        @Header("Yana-deviceuserUid") deviceUserUid: String
    ): Single<UserRegionResponse>

    /**
     * The region array goes out as the request body; success carries no payload.
     */
    @PUT("user/regions")
    fun saveUserRegion(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Body regions: Array<String>
    ): Completable

    /**
     * defaultCluster is sent in the query as true or false.
     */
    @GET("recommendations/articles")
    fun getRecommendedNews(
        @Header("Yana-deviceuserUid") deviceUserUid: String,
        @Query("targetMarket") targetMarket: String,
        @Query("defaultCluster") defaultCluster: Boolean
    ): Single<RecommendationsResponse>
}
