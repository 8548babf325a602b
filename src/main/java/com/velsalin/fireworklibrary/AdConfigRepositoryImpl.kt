/*
 * Fetches ad configuration from the web service for an app, a channel or a playlist, and turns the
 * response into an AdConfig. Each public fetch method builds a query map that differs only in its
 * identifying key, then sends it to FwSDK.fireworkWebService.getAdConfigurationoV3 together with
 * FwSDK.getRequestHeader(). The blocking Retrofit call and the parsing run together on
 * Dispatchers.IO, and the caller suspends until the result is ready. Parsing is left to the
 * default implementations in AdConfigRepository, and JSONException is declared for Java callers.
 */
package com.velsalin.fireworklibrary

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import org.json.JSONException
import retrofit2.Response

object AdConfigRepositoryImpl: AdConfigRepository {

    private val payLoad = """
        {
            "ad_target_platform": "android_sdk",
            "context": "embed",
            "dedupe_direct_ads": false,
            "id": "4847O5",
            "placements": [
                {
                    "ad_tags": [
                        {
                            "ad_insertion_method": "CSAI",
                            "ad_sdk": "admob",
                            "ad_system": "admob",
                            "ad_format": "banner",
                            "ad_tag": "ca-app-pub-0000000000000000/0000000000",
                            "custom_params": "{}",
                            "id": "w1L6OQ",
                            "media_type": "display"
                        }
                    ],
                    "ad_video_interval": 3,
                    "id": "K8DQ14",
                    "initial_offset": 2,
                    "placement_type": "display",
                    "refresh_interval": 90
                },
                {
                    "ad_tags": [
                        {
                            "ad_insertion_method": "SSAI",
                            "ad_sdk": null,
                            "ad_system": "gam",
                            "ad_tag": "=""".trimIndent()

    @Throws(JSONException::class)
    override fun parseAdConfig(payload: String): AdConfig{
        return super.parseAdConfig(payload)
    }

    /**
     * Delegates to the interface's default response handling, which the fetch methods below call
     * on the IO dispatcher.
     */
    @Throws(JSONException::class)
    override fun parseRespose(response: Response<String>): AdConfig {
        return super.parseRespose(response)
    }

    /**
     * The query sends oauth_app_uid together with a fixed ad_target_platform and version 3.
     * Because async runs inside coroutineScope, a failure in the request or in parsing cancels the
     * scope and is rethrown to the caller from await.
     */
    suspend fun getAdConfigForApp(appUid: String):AdConfig {
        return coroutineScope {
            val options = HashMap<String, String>()
            options["oauth_app_uid"] = appUid
            options["ad_target_platform"] = "android_sdk"
            options["version"] = "3"

            val config = async(Dispatchers.IO) {
                // execute() blocks the thread until the HTTP response arrives, which is why this
                // runs on Dispatchers.IO and not on the caller's dispatcher.
                val response = FwSDK.fireworkWebService.getAdConfigurationoV3(options, FwSDK.getRequestHeader()).execute()
                parseRespose(response)
            }
            config.await()
        }
    }

    /**
     * Same flow as getAdConfigForApp, but the service is keyed by channel_id.
     */
    suspend fun getAdConfigForChannel(channelId: String):AdConfig {
        return coroutineScope {
            val options = HashMap<String, String>()
            options["channel_id"] = channelId
            options["ad_target_platform"] = "android_sdk"
            options["version"] = "3"


            val config = async(Dispatchers.IO) {
                val response = FwSDK.fireworkWebService.getAdConfigurationoV3(options, FwSDK.getRequestHeader()).execute()
                parseRespose(response)
            }
            config.await()
        }
    }

    /**
     * Same flow as getAdConfigForApp, but the service is keyed by playlist_id.
     */
    suspend fun getAdConfigForPlaylist(playlistId: String):AdConfig {
        return coroutineScope {
            val options = HashMap<String, String>()
            options["playlist_id"] = playlistId
            options["ad_target_platform"] = "android_sdk"
            options["version"] = "3"


            val config = async(Dispatchers.IO) {
                val response = FwSDK.fireworkWebService.getAdConfigurationoV3(options, FwSDK.getRequestHeader()).execute()
                parseRespose(response)
            }
            config.await()
        }
    }

}
