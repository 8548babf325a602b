/*
 * Rewrites deep links to features that tablets do not offer so they land on the unsupported route,
 * and passes every link through unchanged on phones. The device type comes from
 * IDeviceCapabilitiesProvider on each call, and the listed routes are matched by string prefix.
 */
package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import javax.inject.Inject

@Suppress("ComplexMethod")
class DeepLinkTargetMapper @Inject constructor(
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) {
    internal fun mapDeepLink(url: String): String {
        // Only tablets are remapped, so a phone receives its url exactly as given.
        return when (deviceCapabilitiesProvider.isTablet()) {
            true -> url.mapUnsupportedDeepLink()
            false -> url
        }
    }

    private fun String.mapUnsupportedDeepLink(): String =
        when {
            this.startsWith("newsapp://news.example/login") ||
                this.startsWith("newsapp://news.example/profile") ||
                this.startsWith("newsapp://news.example/home/enable_category/") ||
                this.startsWith("newsapp://news.example/home/disable_category/") ||
                this.startsWith("newsapp://news.example/my_interests") ||
                this.startsWith("newsapp://news.example/home/mynews") ||
                this.startsWith("newsapp://news.example/hidden_sources") ||
                this.startsWith("newsapp://news.example/home/shortcut/create") ||
                this.startsWith("newsapp://news.example/read_it_later") ||
                this.startsWith("newsapp://news.example/home/widget/pin") ->
                    "newsapp://news.example/unsupported"
            else -> this
        }
}
