/*
 * Reads parameters from stream-view deep links: it strips a known base prefix, then slices the
 * rest on "key=" and "&" as plain text, without decoding. An invalid stream type throws, a missing
 * edition gives null, a missing article id gives an empty string, and consent is true unless it
 * reads "false" in any case.
 */
package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.common.models.tags.ExploreStoryModel

abstract class DeepLinkViewHandler {

    internal fun getStreamType(url: String): String {
        // Without "type=" the whole remainder is checked; "?type=news&edition=de" yields "news".
        return url.removeBaseUrl()
            .substringAfter("type=")
            .substringBefore("&")
            .takeIf {
                ExploreStoryModel.isValidType(it)
            } ?: throw IllegalArgumentException("Unknown stream type in url $url")
    }

    internal fun getEdition(url: String): String? {
        // An empty value, as in "edition=&x", returns "" rather than null.
        return url.removeBaseUrl().substringAfter("edition=", "")
            .takeIf { it.isNotEmpty() }
            ?.substringBefore("&")
    }

    internal fun getConsent(url: String): Boolean {
        return !url.removeBaseUrl()
            .substringAfter("consent=")
            .substringBefore("&")
            .equals("false", true)
    }

    internal fun String.removeBaseUrl(): String {
        return when {
            startsWith("newsapp://news.example/streamview") ->
                removePrefix("newsapp://news.example/streamview")

            startsWith("http://www.news.example/streamview") ->
                removePrefix("http://www.news.example/streamview")

            startsWith("https://www.news.example/streamview") ->
                removePrefix("https://www.news.example/streamview")

            else -> this
        }
    }

    internal fun getArticleId(url: String): String {
        return url.removeBaseUrl().substringAfter("article_id=", "")
            .let { it.substringBefore("&", it) }
    }

    companion object
}
