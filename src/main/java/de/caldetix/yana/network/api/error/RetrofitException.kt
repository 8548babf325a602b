package de.caldetix.yana.network.api.error

import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Single error type for adapted calls; kind tells whether url, response and retrofit are set
 * (HTTP) or only the cause (NETWORK, UNEXPECTED).
 */
class RetrofitException(
    retrofitMessage: String,
    val url: String?,
    val response: Response<*>?,
    val kind: Kind,
    private val exception: Throwable?,
    val retrofit: Retrofit?
) : RuntimeException(retrofitMessage, exception) {

    companion object {

        /**
         * Http error based on response
         * @param url - the url of the call
         * @param response - response of the call
         * @param retrofit - retrofit client
         * @return http exception
         */
        fun httpError(url: String, response: Response<*>, retrofit: Retrofit): RetrofitException {
            // For example, "code: 404 message: Not Found url: <request url>".
            val message = "code: " + response.code() + " message: " + response.message() + " url: " + url
            // No cause is attached, since the failure is described by the response itself.
            return RetrofitException(message, url, response, Kind.HTTP, null, retrofit)
        }

        /**
         * Network error
         * @param exception - io exception which was thrown
         * @return network exception
         */
        fun networkError(exception: IOException): RetrofitException =
            RetrofitException(exception.message.orEmpty(), null, null, Kind.NETWORK, exception, null)

        /**
         * All other - unknown error
         * @param exception - thrown
         * @return unknown/unexpected exception
         */
        fun unexpectedError(exception: Throwable): RetrofitException =
            RetrofitException(exception.message.orEmpty(), null, null, Kind.UNEXPECTED, exception, null)
    }

    /**
     * Lets callers branch on the failure category without instanceof checks on the cause.
     */
    enum class Kind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

}
