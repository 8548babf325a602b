/*
 * Appends the events API auth token as an event_auth_token query parameter to every request
 * passing through this OkHttp interceptor.
 */
package de.caldetix.yana.network.api

import de.caldetix.yana.internal.utils.Preconditions

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class EventApiRequestInterceptor(
    private val eventsApiAuthToken: String
) : Interceptor {

    /**
     * Construction fails when the token is empty.
     */
    init {
        Preconditions.checkNotEmpty(eventsApiAuthToken, "Events API Auth Token cannot be empty.")
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(request.newBuilder()
            .url(request.getHttpUrl())
            .build())
    }

    /**
     * Keeps the existing query parameters and adds the token after them.
     */
    private fun Request.getHttpUrl(): HttpUrl = url
        .newBuilder()
        .addQueryParameter("event_auth_token", eventsApiAuthToken)
        .build()
}
