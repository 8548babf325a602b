/*
 * Declares the Retrofit GET calls that fetch a livestream's chat messages and actions, each
 * sending lastRefreshTime as the since query parameter. As suspend functions they return the
 * decoded body and throw on a non-2xx response.
 */
package com.velsalin.fireworklibrary.api

import com.velsalin.fireworklibrary.chat.api.model.Actions
import com.velsalin.fireworklibrary.chat.api.model.ChatMessages
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ChatApi {
  @GET("api/live_streams/{livestream_id}/messages")
  suspend fun getChats(
    @Path("livestream_id") livestreamId: String,
    @Query("since") lastRefreshTime: Double
  ): ChatMessages

  @GET("api/live_streams/{livestream_id}/actions")
  suspend fun getActions(
    @Path("livestream_id") livestreamId: String,
    @Query("since") lastRefreshTime: Double
  ): Actions

}
