/*
 * On tablets, replaces any deep link that begins with one of a fixed set of prefixes with the link
 * to the unsupported view; every other link, and every link on other devices, is returned as
 * given. mapDeepLink decides by device kind, and mapUnsupportedDeepLink does the prefix matching.
 */
package de.caldetix.yana.internal.deeplink.topnews

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider

import javax.inject.Inject

class DeepLinkTargetMapper @Inject constructor(
    private val deviceCapabilitiesProvider: IDeviceCapabilitiesProvider
) {
    internal fun mapDeepLink(url: String): String {
        // The device kind is read on every call, so even a listed link such as the login link
        // passes through unchanged on a phone.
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
        return if (deepLink.startsWith("newsapp://news.example/login")
            || deepLink.startsWith("newsapp://news.example/profile")
            || deepLink.startsWith("newsapp://news.example/home/enable_category/")
            || deepLink.startsWith("newsapp://news.example/home/disable_category/")
            || deepLink.startsWith("newsapp://news.example/my_interests")
            || deepLink.startsWith("newsapp://news.example/home/mynews")
            || deepLink.startsWith("newsapp://news.example/hidden_sources")
            || deepLink.startsWith("newsapp://news.example/home/shortcut/create")
            || deepLink.startsWith("newsapp://news.example/read_it_later")
            || deepLink.startsWith("newsapp://news.example/home/widget/pin")

        ) {
            "newsapp://news.example/unsupported"
        } else {
            deepLink
        }
    }
}
