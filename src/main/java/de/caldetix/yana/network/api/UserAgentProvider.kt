package de.caldetix.yana.network.api

import android.content.Context
import android.webkit.WebSettings
import javax.inject.Inject

/**
 * UserAgentProvider for yana
 */
class UserAgentProvider
@Inject
constructor(private val context: Context) : IUserAgentProvider {

    /**
     * Returns the user agent. Will return an empty string
     * if it didn't succeed.
     * @return the user agent or an empty string
     */
    override fun getUserAgent(): String =
        try {
            // Looking up the WebView user agent can throw on some devices, so any failure yields
            // the empty string instead.
            WebSettings.getDefaultUserAgent(context)
        } catch (ignore: Exception) {
            ""
        }
}
