@file:JvmName("UpdayJavaScriptHandlerKt")

package de.caldetix.yana.comcard.javascript

import de.caldetix.yana.internal.utils.option.Option
import java.net.URI
import java.net.URL
import java.net.URLDecoder

/**
 * Helpers to read query parameter values for the JavaScript handler.
 */
internal fun getQueryValue(url: URL, name: String): Option<String> {
    return extractValueFromQuery(name, url.query)
}

internal fun getQueryValue(uri: URI, name: String): Option<String> {
    return extractValueFromQuery(name, uri.query)
}

private fun extractValueFromQuery(name: String, query: String?): Option<String> {
    return if (name.isNotEmpty() && query != null && query.isNotEmpty()) {
        // Pairs without exactly one '=' are skipped, so "a=b=c" and "flag" never match. The first
        // match wins. For example, "x=1&ampAction=share%20it" gives "share it".
        Option.ofObj(query.split("[&]".toRegex())
            .map { it.split("[=]".toRegex()) }
            .filter { it[0] == name && it.size == 2 }
            .map { it[1] }
            .map { URLDecoder.decode(it, "UTF-8") }
            .firstOrNull())
    } else {
        Option.none()
    }
}
