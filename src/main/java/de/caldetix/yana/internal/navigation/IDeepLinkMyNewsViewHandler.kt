/*
 * Opens a deep link string and may throw UnsupportedEncodingException.
 */
package de.caldetix.yana.internal.navigation

import java.io.UnsupportedEncodingException

interface IDeepLinkMyNewsViewHandler {
    @Throws(UnsupportedEncodingException::class)
    fun openDeepLink(deepLink: String)
}
