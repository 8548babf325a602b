package de.caldetix.yana.topnews

import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.topnews.mvi.TopNewsRetryIntention
import de.caldetix.yana.topnews.mvi.articles
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.BackendServer
import java.net.ServerSocket
import java.nio.file.Paths

/** Job 7's error path: Top News while the backend cannot be reached, then the retry once it can. */
@RunWith(RobolectricTestRunner::class)
class TopNewsOfflineTest {
    companion object {
        @JvmStatic @BeforeClass fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }

    private var server: BackendServer? = null

    @After
    fun stop() {
        System.clearProperty("yana.api.baseUrl")
        server?.stop()
    }

    @Test
    fun unreachableBackendShowsAnErrorAndRetryLoadsTheTopNews() {
        val port = ServerSocket(0).use { it.localPort }
        System.setProperty("yana.api.baseUrl", "http://127.0.0.1:$port/")
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun fragment() = AppOnBackend.fragment<TopNewsScrollableFragment>(home)
        fun state() = fragment()?.let { AppOnBackend.state(it) }
        AppOnBackend.settle(15000) { state()?.viewVisibility?.get() is ArticlesError }
        println("OFFLINE " + state()?.viewVisibility?.get())
        assertTrue(state()?.viewVisibility?.get() is ArticlesError)
        assertTrue(state()!!.articles().isEmpty())

        server = BackendServer.start(port, Paths.get("stubs/server/data"))
        fragment()!!.dispatchIntention(TopNewsRetryIntention)
        AppOnBackend.settle(15000) { state()!!.articles().isNotEmpty() }
        assertEquals(AppOnBackend.titles { it.getString("lang") == "en" && it.getString("stream") in setOf("ntk", "breaking") }.keys,
            state()!!.articles().map { it.itemId }.toSet())
    }
}
