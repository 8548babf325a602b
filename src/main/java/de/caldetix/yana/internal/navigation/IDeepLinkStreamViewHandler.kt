package de.caldetix.yana.internal.navigation

import java.io.UnsupportedEncodingException

/**
 * Interface for handling Stream Mode DeepLinks.
 */
interface IDeepLinkStreamViewHandler {

    /**
     * Opens a DeepLink in Stream Mode.
     * @param deepLink the content link to decode.
     * @throws UnsupportedEncodingException
     */
    @Throws(UnsupportedEncodingException::class)
    fun openStreamDeepLink(deepLink: String)
}
