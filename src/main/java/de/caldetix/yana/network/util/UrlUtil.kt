package de.caldetix.yana.network.util

import android.net.Uri

import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Utility functions for url parsing.
 */
object UrlUtil {

    /**
     * This is a substring match on the host, so any host containing news.example matches. A url
     * without a host gives false.
     */
    fun isUpday(url: String): Boolean = host(url)?.contains("news.example") ?: false

    /**
     * True only when the first path segment is exactly streamview, compared case-sensitively.
     */
    fun isStreamView(url: String): Boolean = segment(url, 0)?.equals("streamview") ?: false

    /**
     * Uri reads app links (newsapp://) as well as web urls; a url without a host gives null.
     */
    private fun host(url: String) = Uri.parse(url).host

    private fun segments(url: String) = runCatching { url.toHttpUrl() }.getOrNull()?.pathSegments

    private fun segment(url: String, index: Int) = segments(url)?.getOrNull(index)

    object Query {
        fun teaserId(url: String): String? = param(url, "teaserId")

        fun source(url: String): String? = param(url, "source")

        fun url(url: String): String? = paramUri(url, "url")

        fun title(title: String): String? = param(title, "title")

        fun text(text: String): String? = paramUri(text, "text")

        fun articleId(url: String): String? = param(url, "article_id")

        fun localityId(url: String): String? = param(url, "localityId")

        fun localityName(url: String): String? = param(url, "localityName")

        // toBoolean gives true only for "true" in any case and false for any other value. A
        // missing parameter gives null.
        fun licensed(url: String): Boolean? = param(url, "licensed")?.toBoolean()

        fun streamType(url: String): String? = param(url, "streamType")

        // Returns the decoded value of the first occurrence, or null if the parameter is absent or
        // the url does not parse. App links (newsapp://) are read too.
        fun param(url: String, param: String): String? = paramUri(url, param)

        // Parses with Android Uri instead of HttpUrl, so urls with non-http schemes are read too.
        private fun paramUri(url: String, param: String) =
                runCatching {
                    Uri.parse(url)
                }.getOrNull()
                        ?.getQueryParameter(param)
    }
}
