/*
 * Turns a deep-link string into a "Deeplinks" analytics event. The raw link becomes the target
 * attribute, and query parameters parsed with OkHttp may add a client and an edition. A final pass
 * then drops the client when no edition came with it. The public entry point calls the private
 * helpers in that order, and all of them share one mutable attribute map.
 */
package de.caldetix.yana.internal.utils.deeplinks

import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.internal.AnalyticsEvents
import de.caldetix.yana.internal.utils.option.Option
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

class DeepLinkEventReporter @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : IDeepLinkEventReporter {

    override fun reportDeepLinkEvent(uri: String) {
        // Empty links are filtered out, so no event is tagged for them.
        Option.ofObj(uri)
            .filter { it.isNotEmpty() }
            .ifSome { doReport(it) }
    }

    private fun doReport(uri: String) {
        eventsAnalytics.tagEvent(
            AnalyticsEvent("Deeplinks",
                attrsFromUrl(uri)))
    }

    private fun attrsFromUrl(url: String): MutableMap<String, String> {
        val attrs: MutableMap<String, String> = mutableMapOf(
            "target" to url
        )
        // The order matters here, because the client check that follows must see whatever this
        // query pass has added.
        tryAddQueryParams(attrs, url)
        complyCarnivalRequirements(attrs)
        return attrs
    }

    private fun tryAddQueryParams(attrs: MutableMap<String, String>, uri: String) {
        // Strings that OkHttp cannot parse as an http or https URL throw here and are swallowed,
        // so the event keeps only the target attribute.
        runCatching {
            uri.toHttpUrl()
        }.getOrNull()?.let {
            // Any source parameter marks the client, even one with an empty value, and its value
            // is never recorded. For example, a query of ?source=x&edition=7 ends with target,
            // client and edition 7, while ?source=x alone loses the client later.
            if (it.queryParameter("source") != null) {
                attrs.put(
                    "client",
                    AnalyticsEvents.DeepLinkClient.Carnival.name
                )
            }

            val queryParamEdition = "Edition".lowercase()
            it.queryParameter(queryParamEdition)?.let { edition ->
                attrs.put(
                    queryParamEdition,
                    edition
                )
            }
        }
    }

    // A Carnival client is only reported when the link also names an edition.
    private fun complyCarnivalRequirements(attrs: MutableMap<String, String>) {
        if (isCarnivalWithoutEdition(attrs)) {
            attrs.remove("client")
        }
    }

    private fun isCarnivalWithoutEdition(attrs: MutableMap<String, String>) =
        attrs["client"] == AnalyticsEvents.DeepLinkClient.Carnival.name &&
            !attrs.containsKey("Edition".lowercase())
}
