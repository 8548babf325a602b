package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import javax.inject.Inject

@Suppress("ComplexMethod")
class DeepLinkTargetMapper @Inject constructor(
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) {
    internal fun mapDeepLink(url: String): String {
        // Phones get every URL unchanged. Only on tablets are the listed routes rewritten.
        return when (deviceCapabilitiesProvider.isTablet()) {
            true -> url.mapUnsupportedDeepLink()
            false -> url
        }
    }

    private fun String.mapUnsupportedDeepLink(): String =
        when {
            this.startsWith("updayapp://upday.com/login") ||
                this.startsWith("updayapp://upday.com/profile") ||
                this.startsWith("updayapp://upday.com/home/enable_category/") ||
                this.startsWith("updayapp://upday.com/home/disable_category/") ||
                this.startsWith("updayapp://upday.com/my_interests") ||
                this.startsWith("updayapp://upday.com/home/mynews") ||
                this.startsWith("updayapp://upday.com/hidden_sources") ||
                this.startsWith("updayapp://upday.com/home/shortcut/create") ||
                this.startsWith("updayapp://upday.com/read_it_later") ||
                this.startsWith("updayapp://upday.com/home/widget/pin") ->
                    "updayapp://upday.com/unsupported"
            else -> this
        }
}
