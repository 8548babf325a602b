package de.caldetix.yana.common.interactors

import de.caldetix.yana.internal.AnalyticsEvents.DeepLinkClient
import de.caldetix.yana.internal.interactors.interfaces.IWeatherWidgetInteractor
import de.caldetix.yana.internal.parsers.interfaces.IUriParser
import java.net.URI
import javax.inject.Inject

/**
 * Implementation of the [IWeatherWidgetInteractor] using the [IUriParser]
 */
class WeatherWidgetInteractor @Inject constructor(
    private val uriParser: IUriParser
) : IWeatherWidgetInteractor {
    /**
     * Checks whether the deep link was issued by the weather widget.
     *
     * @param deepLink - url from which the client has navigated here
     * @return true if the "source" query parameter of the deep link names the weather widget,
     * false otherwise or if the deep link is not a valid URI
     */
    override fun issuedByWeatherWidget(deepLink: String): Boolean = runCatching { URI.create(deepLink) }
        .getOrNull()?.let { sourceIsWeatherWidget(it) } ?: false

    /**
     * Case is ignored when comparing with the enum name, so "weather_widget" also matches. A
     * missing "source" parameter gives false.
     */
    private fun sourceIsWeatherWidget(uri: URI) = uriParser.getQueryParameter(uri, "source")
        .orNull()?.equals(DeepLinkClient.WEATHER_WIDGET.name, ignoreCase = true) ?: false
}
