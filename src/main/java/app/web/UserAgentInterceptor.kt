/*
 * Rewrites each outgoing OkHttp request so it carries exactly one User-Agent header, taken from
 * the http.agent system property or a fixed fallback, then forwards it.
 */
package app.web

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

public class UserAgentInterceptor : Interceptor {
    @Throws(IOException::class)
    public override fun intercept(chain: Interceptor.Chain): Response {
        val headers = chain.request().headers
            .newBuilder()
            .removeAll("User-Agent")
            .addUnsafeNonAscii("User-Agent", System.getProperty("http.agent") ?: "unkown user agent")
            .build()
        val request = chain.request()
        val newRequest = request.newBuilder().headers(headers).build()
        return chain.proceed(newRequest)
    }
}
