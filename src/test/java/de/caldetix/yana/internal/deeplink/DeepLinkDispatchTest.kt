package de.caldetix.yana.internal.deeplink

import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.profile.ui.EditionActivity
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.dispatchDeepLink
import de.caldetix.yana.testing.AppTesting.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.BackendServer

/** Job 35: the deep-link dispatcher routes newsapp://news.example links to their screens and then finishes. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkDispatchTest {

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @BeforeClass
        fun start() {
            server = AppTesting.startBackend()
        }

        @JvmStatic
        @AfterClass
        fun stop() = server.stop()
    }

    @Test
    fun editionLinkOpensTheEditionScreenAndTheDispatcherFinishes() {
        val (dispatcher, started) = dispatchDeepLink("newsapp://news.example/edition")
        assertEquals(EditionActivity::class.java.name, started?.component?.className)
        assertTrue(waitUntil { dispatcher.isFinishing })
    }

    @Test
    fun homeLinkOpensHomeWithTheLinkAndItsQueryAsExtras() {
        val link = "https://www.news.example/home?article_id=a1&title=Hello"
        val (_, started) = dispatchDeepLink(link)
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
        assertEquals(link, started!!.dataString)
        assertEquals("a1", started.getStringExtra("article_id"))
        assertEquals("Hello", started.getStringExtra("title"))
        assertFalse(started.hasExtra("region_id"))
    }

    @Test
    fun unknownLinkFallsBackToHome() {
        // No route matches, the dynamic-link resolver gives nothing back, so home opens.
        val (_, started) = dispatchDeepLink("newsapp://news.example/no_such_screen")
        assertEquals(HomeActivity::class.java.name, started?.component?.className)
    }
}
