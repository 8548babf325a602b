package de.caldetix.yana.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViews
import android.widget.TextView

import androidx.work.WorkManager

import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.android.services.DataAndroidService
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.widget.model.ResultModel
import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase
import de.caldetix.yana.widget.wrapper.IWidgetManagerWrapper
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
 * article store, and by the widget's update work into the home-screen widget and its list rows, whose tap opens the
 * article in the app.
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
    fun editionIsGerman() = AppGraph.editionIsGerman()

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
        // The app's own top-news reload for its start may replace them afterwards: seeing them once is the job done.
        assertTrue("stored: ${storedTopNews()}", waitUntil(30) { storedTopNews().filterKeys { it.startsWith("de-") } == expected })
    }

    @Test
    fun widgetWorkWithoutAWidgetIdFails() {
        val result = AppGraph.offMain { AppGraph.work("WidgetUpdateWorkName").work(app, emptyMap()).blockingGet() }
        assertTrue(result is WorkResult.Failed)
    }

    @Test
    fun widgetRowTapOpensThatArticleInTheApp() {
        val widgets = AppWidgetManager.getInstance(app)
        val id = shadowOf(widgets).createWidget(TopNewsWidgetProvider::class.java, R.layout.widget_initial)
        // Robolectric's widget host applies the views on the thread that hands them over, and the list's adapter
        // wants a looper there: the update the widget scheduled runs out first, then the list goes over on the main
        // thread.
        AppTesting.waitUntil {
            WorkManager.getInstance(app).getWorkInfosForUniqueWork("RefreshWidget$id").get().single().state.isFinished
        }
        val news = AppGraph.offMain { AppGraph.binding<IGetTopNewsUseCase>("getTopNewsUseCaseProvider")().blockingGet() }
        AppGraph.binding<IWidgetManagerWrapper>("widgetManagerWrapperProvider").update(id, news)
        val list = shadowOf(widgets).getViewFor(id).findViewById<ListView>(R.id.widget_list)

        // The host lays the factory's third row into the list as a collection item, and the user taps it.
        val rows = Robolectric.buildService(TopNewsViewsService::class.java).create().get().onGetViewFactory(Intent())
        val third = AppGraph.offMain { rows.onDataSetChanged(); rows.getViewAt(2) }
        RemoteViews::class.java.getMethod("addFlags", Int::class.javaPrimitiveType).invoke(third, 2) // collection child
        val row = third.apply(app, list)
        val headline = row.findViewById<TextView>(R.id.topnews_header).text.toString()
        assertTrue(headline, headline in serverTopNews().values + storedTopNews().values)
        list.adapter = object : BaseAdapter() {
            override fun getCount() = 1
            override fun getItem(position: Int) = row
            override fun getItemId(position: Int) = 2L
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = row
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 400, 800)
        list.performItemClick(list.getChildAt(0), 2, 2L)
        shadowOf(Looper.getMainLooper()).idle()

        // Home, which puts the article it is handed first in Top News.
        val open = shadowOf(app).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, app.packageManager.resolveActivity(open, 0)?.activityInfo?.name)
        assertEquals((news as ResultModel.TopNewsResult).list[2].id, open.getStringExtra("OPEN_ARTICLE"))
        assertEquals("de.caldetix.yana.appwidget", open.getStringExtra("de.caldetix.yana.extra.LAUNCHER_ID"))
    }
}
