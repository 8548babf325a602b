/*
 * Routes URLs and events coming from AMP page JavaScript. It decides which requests to intercept
 * and which page loads to take over, opens custom-scheme or flagged links through the launch
 * provider, and records analytics events. overrideUrlLoading first calls navigate, which tags any
 * marketing action and may open the link externally. Only after that does it compute its return
 * value from the scheme and the ampExternalOpen query flag.
 */
package de.caldetix.yana.comcard.javascript

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.providers.IActivityLaunchProvider
import de.caldetix.yana.internal.utils.option.Option
import java.net.URI
import java.net.URL
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * JavaScript handler for the callbacks coming from the AMP pages.
 */
class UpdayJavaScriptHandler @Inject constructor(
    private val launchProvider: IActivityLaunchProvider,
    private val eventAnalytics: IEventsAnalytics) : IJavaScriptHandler {
    override fun shouldInterceptRequest(url: String): Boolean {
        val uri = URI(url)
        val shouldIntercept = when (uri.scheme) {
            null -> true
            "file" -> false
            "http",
            "https" -> false
            else -> true
        }
        Timber.v("${if (shouldIntercept) "Should" else "DOES NOT"} intercept the request $url")
        return shouldIntercept
    }

    override fun overrideUrlLoading(url: String, attributes: Map<String, String>): Boolean {
        Timber.v("Override the $url loading")
        // navigate runs for every URL before the decision, so tagging and external opening happen
        // even when this method returns false.
        navigate(url, attributes)
        val uri = URI(url)
        val shouldOverride = when (uri.scheme) {
            null -> true
            "file" -> false
            "http",
            "https" -> getQueryValue(uri, "ampExternalOpen").filter { it.toBoolean() }.isSome()
            else -> true
        }
        Timber.v("${if (shouldOverride) "Should" else "DOES NOT"} override the $url")
        return shouldOverride
    }

    override fun tagEvent(event: String, s: String?) {
        try {
            tryTagging(event, s)
        } catch (e: Exception) {
            // Tagging failures are logged and swallowed, so no exception reaches the JavaScript
            // caller.
            Timber.e(e, "Unable to tag the event <$event> $s.")
        }
    }

    private fun tryTagging(event: String, s: String?) {
        // If the JSON fails to parse, asMap returns null and the event is still tagged, with an
        // empty attribute map.
        val eventAttributes = s?.run { asMap(this) } ?: emptyMap()
        eventAnalytics.tagEvent(event, eventAttributes)
    }

    private fun asMap(json: String): Map<String, String>? {
        return try {
            val keys = JSONObject(json)
            val attributesMap = mutableMapOf<String, String>()
            keys.keys().asSequence().forEach {
                // Every value is stored as its toString form, so {"n":2} gives "n" to "2", and
                // nested objects become JSON text.
                attributesMap[it] = keys.get(it).toString()
            }
            attributesMap

        } catch (e: Exception) {
            Timber.e(e, "Failed to parse attributes")
            null
        }
    }

    private fun handleHttp(url: URL): Option<String> {
        return getQueryValue(url, "ampExternalOpen")
            .filter { it.toBoolean() }
            .ifSome { openExternally(url.toString()) }
    }

    private fun openExternally(url: String) {
        launchProvider.openExternally(url)
    }

    override fun close() {
        Timber.v("Close the InApp")
    }

    override fun navigate(url: String, attributes: Map<String, String>) {
        // A malformed URL throws here, before any tagging happens.
        val uri = URI(url)
        tagMarketingAction(uri, attributes)
        // A null scheme falls through to else and is opened externally.
        when (uri.scheme) {
            "file" -> Unit
            "http",
            "https" -> handleHttp(URL(url)).run { Unit }
            else -> openExternally(url)
        }
    }

    private fun tagMarketingAction(uri: URI, attributes: Map<String, String>) {
        // An empty ampAction counts as absent; in that case only custom schemes are tagged, with
        // the action "click".
        getQueryValue(uri, "ampAction")
            .filter { it.isNotEmpty() }
            .matchAction(
                { action -> tagAction(action, attributes) },
                { tagCustomAction(uri, attributes) })
    }

    private fun tagCustomAction(uri: URI, attributes: Map<String, String>) {
        Option.ofObj(uri.scheme)
            .filter { isCustomScheme(it) }
            .ifSome { tagAction("click", attributes) }
    }

    private fun isCustomScheme(scheme: String) =
        scheme.isNotEmpty() && scheme != "file" && scheme != "http" && scheme != "https"

    private fun tagAction(action: String, attributes: Map<String, String>) {
        eventAnalytics.tagEvent(getAmpEvent(action, attributes))
    }

    private fun getAmpEvent(action: String, attributes: Map<String, String>): AnalyticsEvent {
        // The given action replaces any "ampAction" already in attributes, because the right-hand
        // pair of plus wins.
        return AnalyticsEvent("ampView", attributes + ("ampAction" to action))
    }
}
