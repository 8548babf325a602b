/*
 * Declares a handler that opens a stream deep link from a URL string.
 */
package de.caldetix.yana.internal.deeplink.topnews

interface IDeepLinkStreamViewHandler {
    fun openStreamDeepLink(url: String)
}
