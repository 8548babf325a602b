/*
 * Sends a parameter map as a multipart form POST and suspends until the response body is read.
 * Each instance builds one client, with a user-agent network interceptor and the WebView cookie
 * jar, and uses it for every call.
 */
package network2

import app.pixel.WebViewCookieJar
import app.web.UserAgentInterceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import util.LayoutUtils

/**
 * Performs multipart POST requests.
 */
class HttpPoster : HttpRequester {
    /** The [OkHttpClient] used to perform POST requests. */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .addNetworkInterceptor(UserAgentInterceptor())
        .cookieJar(WebViewCookieJar.instance)
        .build()


    override suspend fun postForm(url: String, postParameters: Map<*, *>): String? {

        // The whole map becomes a single JSON object sent as one form field, not one part per key.
        val mapJson = JSONObject(postParameters).toString()

        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("jsonMessage", mapJson)
            .build()

        val request = Request.Builder().apply {
            url(url)
            post(requestBody)
        }.build()

        // The call is handed over unexecuted, and whatever awaitBody yields, null included, is
        // returned as is.
        return LayoutUtils.awaitBody(client.newCall(request))

    }

}
