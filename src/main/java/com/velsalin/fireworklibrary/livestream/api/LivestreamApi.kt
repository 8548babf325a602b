/*
 * Defines the Retrofit call that fetches one livestream's details.
 */
package com.velsalin.fireworklibrary.livestream.api

import com.velsalin.fireworklibrary.livestream.api.model.LivestreamDto
import retrofit2.http.GET
import retrofit2.http.Path

internal interface LivestreamApi {

    /**
     * Retrofit URL-encodes the id into the path, and a non-2xx response throws HttpException
     * instead of returning.
     */
    @GET("api/live_streams/{livestream_id}/detail")
    suspend fun getLivestreamDetails(
        @Path("livestream_id") livestreamId: String,
    ): LivestreamDto?

}
