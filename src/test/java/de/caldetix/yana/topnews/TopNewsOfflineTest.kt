package de.caldetix.yana.topnews

import android.widget.TextView
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.state.ArticlesError
import de.caldetix.yana.internal.services.article.ITopNewsArticlesService
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.topnews.mvi.TopNewsRetryIntention
import de.caldetix.yana.topnews.mvi.articles
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import server.BackendServer
import java.net.ServerSocket
import java.nio.file.Files
import java.nio.file.Paths

/**
 * Top News error paths: a refresh (retry) while the backend cannot be reached shows an error and keeps the articles
 * already shown; top news of breaking news alone are no error.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TopNewsOfflineTest {
    companion object {
        private var server: BackendServer? = null
        private var port = 0

        /** The app reads the backend's address when it builds its graph, before the test runs. */
        @JvmStatic
        @BeforeClass
        fun start() {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
            port = ServerSocket(0).use { it.localPort }
            server = BackendServer.start(port, Paths.get("stubs/server/data"))
            System.setProperty("yana.api.baseUrl", "http://127.0.0.1:$port/")
        }

        @JvmStatic
        @AfterClass
        fun stop() {
            System.clearProperty("yana.api.baseUrl")
            server?.stop()
        }
    }

    @get:Rule
    val temporary = TemporaryFolder()

    @Test
    fun failedRefreshShowsAnErrorOverTheArticlesItKeeps() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun fragment() = AppOnBackend.fragment<TopNewsScrollableFragment>(home)
        fun state() = fragment()?.let { AppOnBackend.state(it) }
        AppOnBackend.settle(30000) { state()?.articles()?.isNotEmpty() == true }
        val shown = state()!!.articles()
        assertTrue(shown.isNotEmpty())

        server!!.stop()
        server = null
        fragment()!!.dispatchIntention(TopNewsRetryIntention)
        AppOnBackend.settle(10000) { state()!!.viewVisibility.get() is ArticlesError }
        assertTrue(state()!!.viewVisibility.get() is ArticlesError)
        assertEquals(shown, state()!!.articles())
        // The error's description is laid out whole (native graphics measure its text), not cut to the title's width.
        val text = fragment()!!.requireView().findViewById<TextView>(de.caldetix.yana.uikit.R.id.subtitle_tv)
        assertTrue(text.text.toString(), text.layout.height <= text.height - text.totalPaddingTop - text.totalPaddingBottom)
    }

    /** Top news that are breaking news alone, with no NTK article, are fetched and handed on, not failed on. */
    @Test
    fun breakingNewsWithoutNtkArticlesAreFetched() {
        val stock = Paths.get("stubs/server/data")
        val data = temporary.newFolder("data").toPath()
        Files.walk(stock).use { files -> files.skip(1).forEach { Files.copy(it, data.resolve(stock.relativize(it).toString())) } }
        val all = JSONObject(String(Files.readAllBytes(data.resolve("articles.json")), Charsets.UTF_8))
        val articles = all.getJSONArray("articles")
        for (i in articles.length() - 1 downTo 0) if (articles.getJSONObject(i).getString("stream") == "ntk") articles.remove(i)
        Files.write(data.resolve("articles.json"), all.toString().toByteArray())
        server?.stop()
        server = BackendServer.start(port, data)
        try {
            val service = AppGraph.binding<ITopNewsArticlesService>("providesTopNewsArticleServiceProvider")
            val fetched = AppGraph.offMain { service.fetch().blockingGet() }
            assertTrue(fetched.isNotEmpty())
            assertEquals(setOf("breaking"), fetched.map { it.streamType }.toSet())
        } finally {
            server!!.stop()
            server = BackendServer.start(port, stock)
        }
    }
}
