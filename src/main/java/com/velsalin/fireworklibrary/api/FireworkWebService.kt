/*
 * Declares the Retrofit endpoints for video details, VAST ad files, ad settings, product details
 * and a set of tracking posts such as engagements, shares, impressions, views and scroll reports.
 * Suspend methods return the decoded body directly, while the others return a Call that the caller
 * must execute or enqueue. Most methods take a header map passed through @HeaderMap, and the JSON
 * posts send a String body the caller has already serialized.
 */
package com.velsalin.fireworklibrary.api

import com.velsalin.fireworklibrary.livestream.api.model.ProductDto
import com.velsalin.fireworklibrary.models.VastAds
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface FireworkWebService {
  /**
   * The map named queryParams is sent as request headers, not as query parameters.
   */
  @GET("api/videos/{video}")
  suspend fun getVideo(@Path("video") videoId: String, @HeaderMap queryParams: HashMap<String, String>): String

  @GET
  fun getVastFile(@Url vastUrl: String, @HeaderMap queryParams: HashMap<String, String>): Call<String>

  @GET
  fun getVastAd(@Url vastUrl: String): Call<String>

  /**
   * This method and the suspend getVastFile both call the same pixels path. Each queryParams entry
   * becomes a query parameter, and each headers entry becomes a request header.
   */
  @GET("api/videos/{id}/pixels")
  fun getVideoPixelFile(
    @Path("id") videoId: String,
    @QueryMap queryParams: Map<String, String>,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>

  @GET("api/videos/{id}/pixels")
  suspend fun getVastFile(
    @Path("id") videoId: String,
    @QueryMap queryParams: Map<String, String>,
    @HeaderMap headers: HashMap<String, String>
  ): String

  /**
   * Each JSON post below pairs the fixed Content-Type header with a body string that the caller
   * has already serialized.
   */
  @Headers("Content-Type: application/json")
  @POST("api/videos/{video_id}/engagements")
  fun postEngageVideo(
    @Path("video_id") videoId: String, @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>


  @Headers("Content-Type: application/json")
  @POST("api/videos/{id}/picked_videos")
  fun postEmbedClick(
    @Path("id") videoId: String, @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>

  @Headers("Content-Type: application/json")
  @POST("api/embed_instances")
  fun reportEmbedInstanceId(
    @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>

  @Headers("Content-Type: application/json")
  @POST("api/videos/{id}/shares")
  fun shareVideo(
    @Path("id") videoId: String, @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>

  @Headers("Content-Type: application/json")
  @POST("api/thumbnail_impressions")
  fun thumbnailImpression(
    @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String>

  /**
   * Every argument becomes a query parameter, with player width and height sent as decimal
   * integers, and the response is decoded into VastAds.
   */
  @GET("api/ad_videos")
  fun getVideoAd(
    @Query("oauth_app_uid") oauthAppUid: String,
    @Query("ad_target_platform") platform: String,
    @Query("ad_setting_id") adSettingId: String,
    @Query("placement_id") placementId: String,
    @Query("ad_tag_id") tagId: String,
    @Query("player_width") playerWidth: Int,
    @Query("player_height") playerHeight: Int,
    @HeaderMap queryParams: HashMap<String, String>
  ): Call<VastAds>

  /**
   * Each eventMap entry becomes a query parameter.
   */
  @GET("api/ad_setting")
  fun getAdConfigurationoV3(@QueryMap eventMap: Map<String, String>,
                            @HeaderMap headers: HashMap<String, String>): Call<String>

  /**
   * Sends the body as XML and takes no header map, unlike most calls here.
   */
  @Headers("Content-Type: application/xml; charset=utf-8")
  @POST("api/fwai/ad_videos")
  fun postVastAdToService(@Body body: String?): Call<VastAds>

  /**
   * Scroll start and scroll end take the same arguments and differ only by path.
   */
  @Headers("Content-Type: application/json")
  @POST("api/videos/scroll_videos")
  fun scrollVideos(
    @Body builds: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String?>

  @Headers("Content-Type: application/json")
  @POST("api/videos/scroll_end_videos")
  fun scrollVideosEnd(
    @Body builds: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String?>

  /**
   * Posts JSON to a caller-given URL with no extra headers.
   */
  @Headers("Content-Type: application/json")
  @POST
  fun getPlayerUrl(@Url url: String?, @Body data: String?): Call<String?>

  @Headers("Content-Type: application/json")
  @POST
  fun actionClicked(
    @Url eventUrl: String,
    @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String?>?

  @GET
  suspend fun getPlayParams(@Url url: String): String

  /**
   * Suspends and returns the product list for one video id.
   */
  @GET("api/products")
  suspend fun getProductDetails(@Query("video_id") videoId: String,
                        @HeaderMap headers: HashMap<String, String>
  ): List<ProductDto>

  @Headers("Content-Type: application/json")
  @POST("api/videos/{video}/views")
  fun markVideoViewed(
    @Path("video") videoId: String, @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String?>?

  @POST
  fun postRewardEarned(@Url url: String?, @Body body: String?): Call<String?>?

  @Headers("Content-Type: application/json")
  @POST("api/cta_impressions")
  fun postEmbedCtaImpression(
    @Body body: String,
    @HeaderMap headers: HashMap<String, String>
  ): Call<String?>?
}
