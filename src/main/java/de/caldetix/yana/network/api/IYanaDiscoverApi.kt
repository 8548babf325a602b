package de.caldetix.yana.network.api

import de.caldetix.yana.network.api.json.DiscoverResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * API definition for server side backend access.
 */
interface IYanaDiscoverApi {

    /**
     * Relative path, so Retrofit appends it to the base URL's path; a null query value is left out.
     */
    @GET("api/v1/articles/{language}")
    fun discover(
        @Header("Yana-deviceuserUid") userId: String,
        @Path("language") language: String,
        @Query("collection") collection: String?,
        @Query("articleId") articleId: String?
    ): Single<DiscoverResponse>

}
