package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider

import javax.inject.Inject

class DeepLinkTargetMapper @Inject constructor(
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) {
    /**
     * Only tablets get rewritten; on any other device every URL passes through unchanged.
     */
    internal fun mapDeepLink(url: String): String {
        return if (deviceCapabilitiesProvider.isTablet)
            mapUnsupportedDeepLink(url)
        else
            url
    }

    /**
     * @return the input URL if it should be displayed by the current device,
     * or else a deep link to the 'not supported' view instead.
     */
    @Suppress("ComplexMethod")
    private fun mapUnsupportedDeepLink(deepLink: String): String {
        // Matching is by case-sensitive prefix, so any longer path or query under these stems is
        // also redirected to the unsupported view.
        return if (deepLink.startsWith("exampleapp://app.example/login")
            || deepLink.startsWith("exampleapp://app.example/profile")
            || deepLink.startsWith("exampleapp://app.example/home/enable_category/")
            || deepLink.startsWith("exampleapp://app.example/home/disable_category/")
            || deepLink.startsWith("exampleapp://app.example/my_interests")
            || deepLink.startsWith("exampleapp://app.example/home/mynews")
            || deepLink.startsWith("exampleapp://app.example/hidden_sources")
            || deepLink.startsWith("exampleapp://app.example/home/shortcut/create")
            || deepLink.startsWith("exampleapp://app.example/read_it_later")
            || deepLink.startsWith("exampleapp://app.example/home/widget/pin")

        ) {
            "exampleapp://app.example/unsupported"
        } else {
            deepLink
        }
    }
}
