package de.caldetix.yana.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView

import androidx.work.WorkInfo
import androidx.work.WorkManager

import de.caldetix.yana.R
import de.caldetix.yana.android.services.DataAndroidService
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil
import de.caldetix.yana.worker.WorkResult
import de.caldetix.yana.testing.AppOnBackend

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Top news fetched in the background from the backend stand-in: by the data service (FETCH=TOP_NEWS) into the app's
 * article store, and by the widget's update work into the home-screen widget and its list rows.
 */
@RunWith(RobolectricTestRunner::class)
class TopNewsBackgroundTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()

        private val ARTICLES = Uri.parse("content://de.caldetix.yana.provider.UpdayContentProvider/articles")
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun editionIsGerman() {
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        prefs.lastContentLanguage = "de"
        assertTrue(waitUntil { prefs.lastContentLanguage == "de" })
    }

    /** Titles of the server's German top news (streams ntk and breaking). */
    private fun serverTopNews(): Map<String, String> =
        AppOnBackend.titles { it.getString("lang") == "de" && it.getString("stream") in setOf("ntk", "breaking") }

    private fun storedTopNews(): Map<String, String> = AppGraph.offMain {
        app.contentResolver.query(ARTICLES, arrayOf("article_id", "article_title"), "article_stream_type=?", arrayOf("ntk"), null)!!
            .use { c -> buildMap { while (c.moveToNext()) put(c.getString(0), c.getString(1)) } }
    }

    @Test
    fun dataServiceFetchesTopNewsIntoTheStore() {
        AppGraph.offMain { app.contentResolver.delete(ARTICLES, "article_stream_type=?", arrayOf("ntk")) }

        Robolectric.buildService(DataAndroidService::class.java, Intent().putExtra("FETCH", "TOP_NEWS"))
            .create().startCommand(0, 1)

        // The store is the app's one database, which earlier tests' apps may still write English news into.
        val expected = serverTopNews().filterKeys { it.startsWith("de-ntk") }
        assertTrue(waitUntil { storedTopNews().filterKeys { it.startsWith("de-") } == expected })
        assertEquals(expected, storedTopNews().filterKeys { it.startsWith("de-") })
    }

    @Test
    fun widgetOnTheHomeScreenSchedulesItsUpdate() {
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(TopNewsWidgetProvider::class.java, R.layout.widget_initial)

        val update = WorkManager.getInstance(app).getWorkInfosForUniqueWork("RefreshWidget$id").get().single()
        assertEquals(WorkInfo.State.ENQUEUED, update.state)
    }

    @Test
    fun widgetRowsAreTheTopNews() {
        val service = Robolectric.buildService(TopNewsViewsService::class.java).create().get()
        val rows = service.onGetViewFactory(Intent())
        val first = AppGraph.offMain {
            rows.onDataSetChanged()
            rows.getViewAt(0)
        }
        val headline = first.apply(app, FrameLayout(app)).findViewById<TextView>(R.id.topnews_header).text.toString()
        assertTrue(headline, headline in serverTopNews().values + storedTopNews().values)
    }

    @Test
    fun widgetWorkWithoutAWidgetIdFails() {
        val result = AppGraph.offMain { AppGraph.work("WidgetUpdateWorkName").work(app, emptyMap()).blockingGet() }
        assertTrue(result is WorkResult.Failed)
    }
}
