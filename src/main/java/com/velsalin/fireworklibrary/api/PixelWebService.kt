/*
 * Reports tracking events. VAST event URLs are requested as full-URL GETs with caller headers, and
 * play segments are posted form-encoded, with the JSON array carried in a single _json field.
 */
package com.velsalin.fireworklibrary.api

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Url

interface PixelWebService {
  @GET
  suspend fun reportVastEvent2(@Url timeUrl: String, @HeaderMap headers: HashMap<String, String>): String

  @FormUrlEncoded
  @POST("play_segments")
  suspend fun playSegments(@Field("_json") jsonArray: String,
                           @HeaderMap headers: HashMap<String, String>
  ): String?

  @GET
  fun reportVastEvent(
    @Url timeUrl: String,
    @HeaderMap headers: HashMap<String, String>): Call<String?>?
}
