/*
 * Checks that DeepLinkTargetMapper rewrites a link to the unsupported route only on tablets, and
 * only for phone-only routes. Other links, and every link on a phone, come back unchanged.
 */
package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.internal.providers.IDeviceCapabilitiesProvider
import org.junit.Assert.assertEquals
import org.junit.Test

class DeepLinkTargetMapperTest {

    /**
     * Only isTablet varies here. All the SDK checks answer true, so the mapping can depend only on
     * the device kind.
     */
    private fun mapper(tablet: Boolean) = DeepLinkTargetMapper(object : IDeviceCapabilitiesProvider {
        override fun isTablet() = tablet
        override fun isSdkVersionEqualOrHigherThanNougat24() = true
        override fun isSdkVersionEqualOrHigherThanPie28() = true
        override fun isSdkVersionEqualOrHigherThanTiramisu33() = true
    })

    @Test
    fun tabletsGetUnsupportedForPhoneOnlyRoutesOnly() {
        val tablet = mapper(tablet = true)
        assertEquals("newsapp://news.example/unsupported", tablet.mapDeepLink("newsapp://news.example/home/mynews"))
        assertEquals("newsapp://news.example/unsupported", tablet.mapDeepLink("newsapp://news.example/login/google"))
        assertEquals("newsapp://news.example/edition", tablet.mapDeepLink("newsapp://news.example/edition"))
        assertEquals("newsapp://news.example/home/mynews", mapper(tablet = false).mapDeepLink("newsapp://news.example/home/mynews"))
    }
}
