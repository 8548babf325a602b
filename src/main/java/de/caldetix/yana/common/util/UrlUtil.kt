/*
 * Reads hosts, path segments and query parameters from URL strings, returning null or false when a
 * string does not parse. Most lookups use OkHttp's toHttpUrl, which accepts only http and https
 * URLs, while title, text and url use Android's Uri, which parses any scheme. Each call parses the
 * string again.
 */
package de.caldetix.yana.common.util

import android.net.Uri
import okhttp3.HttpUrl.Companion.toHttpUrl

object UrlUtil {

    /**
     * Substring match on the host, so subdomains and any host merely containing the text also
     * return true.
     */
    fun isUpday(url: String) =
        host(url)?.contains("upday.com") ?: false

    fun isStreamView(url: String) =
        segment(url, 0)?.equals(("streamview")) ?: false

    internal object Query {

        fun teaserId(url: String) =
            param(url, "teaserId")

        fun source(url: String) =
            param(url, "source")

        fun url(url: String) =
            paramUri(url, "url")

        fun title(title: String) =
            paramUri(title, "title")

        fun text(text: String) =
            paramUri(text, "text")

        fun articleId(url: String) =
            param(url, "article_id")

        fun localityId(url: String) =
            param(url, "localityId")

        fun localityName(url: String) =
            param(url, "localityName")

        /**
         * Gives true for a case-insensitive "true", false for any other value, and null when
         * missing.
         */
        fun licensed(url: String) =
            param(url, "licensed")?.toBoolean()

        fun streamType(url: String) =
            param(url, "streamType")

        fun param(url: String, param: String) =
            runCatching { url.toHttpUrl() }.getOrNull()?.queryParameter(param)

        private fun paramUri(uri: String, name: String) =
            runCatching { Uri.parse(uri) }.getOrNull()?.getQueryParameter(name)
    }

    private fun host(url: String) = runCatching { url.toHttpUrl() }.getOrNull()?.host

    private fun segments(url: String) = runCatching { url.toHttpUrl() }.getOrNull()?.pathSegments
    private fun segment(url: String, index: Int) = segments(url)?.getOrNull(index)
}
