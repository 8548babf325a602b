package de.caldetix.yana.source.blacklisted

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.models.BlacklistedSourcesDataModel
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.beans.Source
import de.caldetix.yana.internal.models.IBlacklistedSourcesDataModel
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.mvi.processor.BlockSourceProcessor
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.stream.mvi.StreamBlockSourceIntention
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.fake
import de.caldetix.yana.uikit.molecules.ArticleBottomSheetDialogFragment

import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Block a source from a card: the card hides at once, the source is blocked when the undo time is over. */
@RunWith(RobolectricTestRunner::class)
class BlockSourceTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private object Hide : IResult<State> {
        override fun reduceState(prevState: State) = prevState
    }

    @Test
    fun blockHidesTheCardAndBlocksTheSourceAfterTheUndoTime() {
        val time = TestScheduler()
        val schedulers = fake<ISchedulers> { name, _ -> if (name == "time") time else Schedulers.trampoline() }
        val blocked = mutableListOf<Source>()
        val sources = fake<IBlacklistedSourcesDataModel> { name, args ->
            if (name == "blacklistSource") blocked += args[0] as Source; null
        }
        val events = mutableListOf<Map<*, *>>()
        val analytics = fake<IEventsAnalytics> { name, args ->
            if (name == "tagEvent" && args.size == 2) events += args[1] as Map<*, *>; null
        }
        val service = BlacklistApplyService(BlacklistSourceChangeDataModel(sources, analytics, schedulers), schedulers)
        val intentions = PublishSubject.create<Any>()
        val results = BlockSourceProcessor<State, Hide>(StreamBlockSourceIntention::class.java, { Hide }, service)
            .processIntentions(intentions).test()

        val article = Article(id = "a1", previewText = "p", title = "t", source = "Daily", sourceId = "src-1",
            streamType = "ntk", kind = "article")
        intentions.onNext(StreamBlockSourceIntention(article))

        results.assertValues(Hide)
        assertEquals(emptyList<Source>(), blocked)
        assertEquals("Source Blacklist Added", events.single()["Action"])
        assertEquals("src-1", events.single()["Source Id"])

        time.advanceTimeBy(3, TimeUnit.SECONDS)
        assertEquals(listOf("src-1"), blocked.map { it.sourceId })
        assertEquals("Daily", blocked.single().source)
    }

    /**
     * From a card of "Your feed": its "more" sheet lists the save-for-later and block-source rows; the block row
     * stores the card's source and reaches the backend stand-in.
     */
    @Test
    fun aCardsMoreSheetBlocksItsSource() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        AppTesting.views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        val shown = { AppOnBackend.fragment<MyNewsUnifiedFragment>(home)?.view?.let { AppTesting.views(it).filterIsInstance<RecyclerView>().single() } }
        AppOnBackend.settle(15000) { (shown()?.adapter as? FactoryViewAdapter)?.items.orEmpty().any { it is MyNewsItemViewModel } }
        val list = shown()!!
        val items = (list.adapter as FactoryViewAdapter).items
        val card = AppTesting.layOut(list)
            .first { items[list.getChildAdapterPosition(it)] is MyNewsItemViewModel && AppTesting.tapMoreIcon(it) }
        val model = items[list.getChildAdapterPosition(card)] as MyNewsItemViewModel
        AppOnBackend.settle(2000)

        val sheet = AppOnBackend.fragments(home).filterIsInstance<ArticleBottomSheetDialogFragment>().single()
        val rows = AppTesting.views(sheet.requireView()).filterIsInstance<RecyclerView>().single()
            .let { r -> (0 until r.childCount).map { r.getChildAt(it) } }
        assertTrue(rows.all { it.isShown && it.height > 0 })
        assertEquals(listOf(home.getString(R.string.notification_save_article), home.getString(R.string.blacklist_source).format(model.source)),
            rows.map { row -> AppTesting.views(row).filterIsInstance<TextView>().filter { it.isShown }.joinToString("") { it.text } })

        rows[1].performClick()
        val sources = AppGraph.binding<IBlacklistedSourcesDataModel>("bindBlacklistedSourcesDataModelProvider")
        val stored = { AppGraph.offMain { sources.getBlacklistedSourcesOnceAndStream().blockingFirst() }.map { it.sourceId } }
        val atBackend = { AppGraph.offMain { (sources as BlacklistedSourcesDataModel).fetchSources().blockingGet() }.map { it.sourceId } }
        AppOnBackend.settle(10000) { stored().isNotEmpty() && atBackend().isNotEmpty() }
        assertEquals(listOf(model.article.sourceId), stored())
        assertEquals(listOf(model.article.sourceId), atBackend())
    }
}
