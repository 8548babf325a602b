/*
 * Talks to the feed backend in two ways. The companion's report methods enqueue calls on a
 * caller-supplied FireworkWebService and ignore both success and failure. authorize and
 * userLoginGetToken instead do blocking form-encoded POSTs: they return the parsed JSON on status
 * 200 or 201, store the raw body in the companion-wide cachedResponse, and throw otherwise. Each
 * instance holds feed state that the feed Callback classes write into once their repository field
 * is set: feedLiveData for observers, ids as a comma-joined string of encoded ids, and videoSet of
 * ids already received.
 */
package com.velsalin.fireworklibrary.api

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.velsalin.fireworklibrary.FwSDK
import com.velsalin.fireworklibrary.models.Paging
import com.velsalin.fireworklibrary.models.VideoFeed
import com.velsalin.fireworklibrary.models.VideoFeedResult
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FireworkRepository {

    companion object {

        /**
         * Companion-level, so one value is shared by every repository instance; only setAid writes
         * it.
         */
        private var aid: String? = null

        fun setAid(aid: String?) {
            this.aid = aid
        }

        /**
         * Raw, trimmed body of the most recent successful authorize or userLoginGetToken call;
         * each success overwrites it, and a failed call leaves it as it was.
         */
        private var cachedResponse: String? = null

        fun setCachedResponse(cachedResponse: String?) {
            this.cachedResponse = cachedResponse
        }

        /**
         * doScroll selects scrollVideos or scrollVideosEnd, with the same body and headers either
         * way. enqueue returns at once and both callback methods are empty, so the caller never
         * learns whether the report arrived.
         */
        fun reportViewPortVideos(
            jsonString: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService,
            doScroll: Boolean
        ) {
            if (doScroll) {
                fireworkWebService.scrollVideos(jsonString,headers).enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    }
                })
            }
            else {
                fireworkWebService.scrollVideosEnd(jsonString,headers).enqueue(object : Callback<Void> {
                    override fun onFailure(call: Call<Void>, t: Throwable) {
                    }

                    override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    }
                })
            }
        }

        /**
         * Blocks the calling thread for the whole request, so it has to run off Android's main
         * thread.
         */
        fun authorize(strUrl: String, clientId: String, guestId:String, partnerUserId: String?): JSONObject {
            val url = URL(strUrl)
            // The instrumented connection is later cast to HttpURLConnection, so strUrl must be
            // http or https or that cast throws ClassCastException.
            val http = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection

            http.setRequestProperty("Accept", "application/json")
            FwSDK.fwUserAgent?.let {
                http.setRequestProperty("User-Agent", it)
            }
            // Needed before getOutputStream; writing a body this way makes HttpURLConnection send
            // a POST.
            http.doOutput = true

            // With clientId abc, guestId g1 and no partner id, this is
            // grant_type=guest_uid&scope=openid&client_id=abc&guest_uid=g1; a partnerUserId of p9
            // adds &partner_user_id=p9.
            val data = "grant_type=guest_uid&scope=openid&client_id=$clientId&guest_uid=$guestId" + (partnerUserId?.let { "&partner_user_id=$it" } ?: "")

            Log.v("NetworkLog", "$strUrl ")
            http.getOutputStream().use { os ->
                val input: ByteArray =
                    data.toByteArray(Charsets.UTF_8)
                os.write(input)
                os.flush()
                os.close()
            }

            val sb = StringBuilder()
            val conn = http as HttpURLConnection
            // Reading responseCode sends the request and waits for the status line.
            val status = conn.responseCode
            Log.v("NetworkLog", " status : $status ")
            // Only 200 and 201 count as success; any other status, other 2xx codes included, goes
            // to the error branch without reading a body.
            if (status == 201 || status == 200) {
                BufferedReader(
                    InputStreamReader(
                        conn.inputStream,
                        Charsets.UTF_8
                    )
                ).use { br ->
                    var line: String? = br.readLine()
                    while (line != null) {
                        // Each line is trimmed and joined with no separator, so a body split over
                        // three lines as {, "a": 1 and } becomes {"a": 1}.
                        sb.append(line.trim())
                        line = br.readLine()
                    }
                }
                // Cached before parsing, so a body that JSONObject rejects with JSONException is
                // still stored.
                setCachedResponse(sb.toString())
                return JSONObject(sb.toString())
            } else {
                val errorObject = JSONObject()
                errorObject.put("error", status)
                // The message is itself JSON, for example {"error":401}, so callers can recover
                // the status by parsing it.
                throw Exception(errorObject.toString())
            }
        }

        /**
         * Fire-and-forget like the other report methods: url goes straight to thumbnailImpression
         * and the outcome is dropped.
         */
        fun reportThumbnailImpression(
            url: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService
        ) {
            fireworkWebService.thumbnailImpression(url,headers).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }
            })
        }

        fun  reportEmbedClickEvent(
            id: String,
            jsonBody: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService
        ) {
            fireworkWebService.postEmbedClick(id,jsonBody,headers).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }
            })
        }

        fun reportEmbedCtaImpression(
            jsonBody: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService
        ) {
            fireworkWebService.postEmbedCtaImpression(jsonBody,headers).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }
            })
        }

        fun reportActionClicked(
            jsonBody: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService,
            trackUrl: String
        ) {
            // trackUrl is passed between the body and the headers, following actionClicked's
            // parameter order rather than this method's.
            fireworkWebService.actionClicked(jsonBody,trackUrl,headers).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }
            })
        }

        fun reportShareVideo(
            id: String,
            jsonBody: String,
            headers: HashMap<String, String>,
            fireworkWebService: FireworkWebService
        ) {
            fireworkWebService.shareVideo(id,jsonBody,headers).enqueue(object : Callback<Void> {
                override fun onFailure(call: Call<Void>, t: Throwable) {
                }

                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                }
            })
        }

        /**
         * Exchanges an authorization code plus its PKCE code_verifier for tokens at Util.host +
         * /oauth/token, using FwSDK.clientId. Status handling and the overwrite of cachedResponse
         * match authorize, and the I/O blocks whichever thread runs this suspend function.
         */
        suspend fun userLoginGetToken(codes: String, redirectUri: String, codeVerifier:String): JSONObject {

            val url = URL(com.velsalin.fireworklibrary.utils.Util.host + "/oauth/token")
            val http = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection

            http.setRequestProperty("Accept", "application/json")
            com.velsalin.fireworklibrary.FwSDK.fwUserAgent?.let {
                http.setRequestProperty("User-Agent", it)
            }
            http.doOutput = true

            // the authorization code ends before any fragment
            val code = codes.substringBefore("#")

            // For codes of abc#state, code is abc; it goes last in the form body.
            var data =
                "grant_type=authorization_code&client_id=${com.velsalin.fireworklibrary.FwSDK.clientId}&redirect_uri=$redirectUri&code_verifier=${codeVerifier}&code=$code"
            Log.v("NetworkLog", "userLoginGetToken")
            http.getOutputStream().use { os ->
                val input: ByteArray =
                    data.toByteArray(Charsets.UTF_8)
                os.write(input)

                os.flush()
                os.close()
            }

            val sb = StringBuilder()
            val conn = http as HttpURLConnection
            val status = conn.responseCode
            Log.v("SdkLog", " refresh token : $status ")
            if (status == 201 || status == 200) {
                BufferedReader(
                    InputStreamReader(
                        conn.inputStream,
                        Charsets.UTF_8
                    )
                ).use { br ->
                    var line: String? = br.readLine()
                    while (line != null) {
                        sb.append(line.trim())
                        line = br.readLine()
                    }
                }
                setCachedResponse(sb.toString())
                return JSONObject(sb.toString())
            } else {
                val errorObject = JSONObject()
                errorObject.put("error", status)
                throw Exception(errorObject.toString())
            }
        }
    }

    /**
     * Created on first access. The callbacks update it with setValue, which LiveData allows only
     * on the main thread; Retrofit on Android delivers callbacks there by default.
     */
    val feedLiveData: MutableLiveData<VideoFeedResult> by lazy { MutableLiveData<VideoFeedResult>() }

    /**
     * Comma-joined encoded ids from every feed response so far, left without a trailing comma
     * after each callback.
     */
    val ids = StringBuffer()

    private val vf = VideoFeedResult.VF(VideoFeed(Paging(""), ArrayList()))

    /**
     * Encoded ids already received; LoadNextCallback checks it to skip repeats, while the other
     * callbacks add to it unconditionally.
     */
    val videoSet = HashSet<String>()
}
