package de.caldetix.yana.comcard.javascript

/**
 * Handles the requests, navigations and callbacks of the JavaScript in a com card page.
 */
interface IJavaScriptHandler {

    fun shouldInterceptRequest(url: String): Boolean

    fun overrideUrlLoading(url: String, attributes: Map<String, String>): Boolean

    fun tagEvent(event: String, s: String?)

    fun close()

    fun navigate(url: String, attributes: Map<String, String>)
}
