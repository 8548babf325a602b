/*
 * Sends visitor events as GETs to a caller-given callback URL, with the current map as query
 * parameters plus caller headers. The CRC variant also appends a hash query parameter.
 */
package com.velsalin.fireworklibrary.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface VisitorEventWebService {
  @GET
  fun visitorEvent(
    @Url callBackUrl: String, @QueryMap current : Map<String, String>,  @HeaderMap headers: Map<String, String>): Call<String?>?

  @GET
  fun visitorEventCRC(
    @Url callBackUrl: String, @QueryMap current : Map<String, String>,
   @Query("hash") sha256: String, @HeaderMap headers: Map<String, String>): Call<String?>?
}
