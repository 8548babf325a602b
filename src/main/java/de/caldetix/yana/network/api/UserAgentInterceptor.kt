package de.caldetix.yana.network.api

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the User-Agent header of every request to the value the provider gave when this
 * interceptor was made. An empty value leaves the request's own header in place.
 */
class UserAgentInterceptor(userAgentProvider: IUserAgentProvider) : Interceptor {

    private val userAgent: String = userAgentProvider.getUserAgent()

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.request().let { request ->
            chain.proceed(
                if (userAgent.isEmpty()) request
                else request.newBuilder().header("User-Agent", userAgent).build()
            )
        }
}
