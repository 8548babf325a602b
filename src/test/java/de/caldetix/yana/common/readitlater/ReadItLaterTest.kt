/*
 * Runs the read-it-later code against a real in-memory Room database under Robolectric. Each test
 * gets a new database in openDb, which closeDb releases, and the repository sits on its DAO. The
 * click use case toggles an article between saved and removed and reports each change to a
 * recording event fake. The list test feeds one PublishSubject of intentions to three processors
 * that share a SelectedArticleCache. It merges their results, folds them into ReadItLaterState
 * with scan, and waits on states until a wanted one appears.
 */
package de.caldetix.yana.common.readitlater

import android.app.Application

import androidx.room.Room

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.db.room.UpdayRoomDatabase
import de.caldetix.yana.common.readitlater.event.IRilEventInteractor
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterInitialIntention
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterResult
import de.caldetix.yana.common.readitlater.mvi.ReadItLaterState
import de.caldetix.yana.common.readitlater.mvi.RemoveSelectedArticleIntention
import de.caldetix.yana.common.readitlater.mvi.SelectOrDeselectRilArticleIntention
import de.caldetix.yana.common.readitlater.mvi.processor.ArticlesProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.RemoveArticlesProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.SelectOrDeselectArticleProcessor
import de.caldetix.yana.common.readitlater.mvi.processor.SelectedArticleCache
import de.caldetix.yana.common.readitlater.repository.ReadItLaterRepository
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.ResourceProvider
import de.caldetix.yana.internal.providers.RxSchedulers
import de.caldetix.yana.internal.rx.schedulers.UiScheduler

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Read it later (save an article, the saved articles list): the click use case, the list's processors and the repository on the app's Room
 * database.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadItLaterTest {

    private lateinit var db: UpdayRoomDatabase
    private lateinit var repository: ReadItLaterRepository
    private val events = mutableListOf<String>()
    /**
     * Records saves and removals as strings, so one assertion checks both which events fired and
     * their order.
     */
    private val rilEvents = object : IRilEventInteractor {
        override fun saved(article: ReadItLaterArticle, from: String, fromPush: Boolean) { events += "saved ${article.id} $from" }
        override fun removed(article: ReadItLaterArticle) { events += "removed ${article.id}" }
    }

    @Before
    fun openDb() {
        // Main-thread queries are allowed because the tests block on repository calls from the
        // test thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UpdayRoomDatabase::class.java)
            .allowMainThreadQueries().build()
        // A new database per test, so no saved article leaks from one test into the next.
        repository = ReadItLaterRepository(db.readItLaterDao())
    }

    @After
    fun closeDb() = db.close()

    private fun article(id: String) =
        Article(id = id, previewText = "preview $id", title = "title $id", url = "https://example.org/$id",
            source = "Source", streamType = "ntk", kind = "article")

    /**
     * Takes only the first emission of the repository's stream, which is its contents at the time
     * of the call.
     */
    private fun savedIds() = repository.getReadItLaterArticles().blockingFirst().map { it.id }

    @Test
    fun clickSavesThenSecondClickRemoves() {
        val click = ReadItLaterClickUseCase(repository, rilEvents)

        // The first click on an id that is not stored saves it, and the saved row keeps the
        // article's title.
        click(article("a1"), "card", false).blockingAwait()
        assertEquals(listOf("a1"), savedIds())
        assertEquals("title a1", repository.getReadItLaterArticle("a1").blockingGet().title)

        // A second click on the same id removes it, so events reads save then remove.
        click(article("a1"), "card", false).blockingAwait()
        assertEquals(emptyList<String>(), savedIds())
        assertEquals(listOf("saved a1 card", "removed a1"), events)
    }

    @Test
    fun savedArticleWithoutTagsReadsBackWithoutTags() {
        ReadItLaterClickUseCase(repository, rilEvents)(article("a1"), "card", false).blockingAwait()

        // The article is built with no tag fields, and both lists read back as empty lists, not
        // null.
        val saved = repository.getReadItLaterArticle("a1").blockingGet()
        assertEquals(emptyList<String>(), saved.nerTags)
        assertEquals(emptyList<String>(), saved.deduplicationIds)
    }

    @Test
    fun listShowsSavedArticlesAndRemovesTheSelected() {
        val click = ReadItLaterClickUseCase(repository, rilEvents)
        click(article("a1"), "card", false).blockingAwait()
        click(article("a2"), "card", false).blockingAwait()

        val cache = SelectedArticleCache()
        val removedEvents = mutableListOf<Any?>()
        // A dynamic proxy for IEventsAnalytics. It records the arguments of every tagEvent call
        // and returns null from every method it is called with.
        val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IEventsAnalytics::class.java)) { _, m, args ->
            if (m.name == "tagEvent") removedEvents += args?.toList(); null
        } as IEventsAnalytics
        val context = RuntimeEnvironment.getApplication()
        val schedulers = RxSchedulers(UiScheduler())
        val intentions = PublishSubject.create<Any>()
        // All three processors get the same intention stream. The shown assertions check loading,
        // selecting and removing through this merged stream.
        val results = Observable.merge(
            ArticlesProcessor(repository, ResourceProvider(context), cache, schedulers).processIntentions(intentions),
            SelectOrDeselectArticleProcessor(cache).processIntentions(intentions),
            RemoveArticlesProcessor(repository, cache, analytics).processIntentions(intentions))
        // replay(1) followed by connect starts the fold before any intention is sent, so no result
        // is missed. Each later filter then starts from the latest state.
        val states = results.scan(ReadItLaterState()) { s, r: ReadItLaterResult -> r.reduceState(s) }.replay(1)
        states.connect()

        intentions.onNext(ReadItLaterInitialIntention)
        // Waits for the first state listing both articles. The 5-second timeout makes a missing
        // state fail the test instead of hanging it.
        val listed = states.filter { it.articles.size == 2 }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        // newest first, with the count in the title
        assertEquals(listOf("a2", "a1"), listed.articles.map { it.article.id })
        assertTrue(listed.title, listed.title.endsWith(": 2"))

        // Selecting a1 puts it in the shared cache, and the remove intention then deletes what the
        // cache holds.
        intentions.onNext(SelectOrDeselectRilArticleIntention(listed.articles.first { it.article.id == "a1" }.article))
        intentions.onNext(RemoveSelectedArticleIntention)

        // The state after removal lists only a2, and the database agrees with it.
        val after = states.filter { it.articles.size == 1 }.timeout(5, TimeUnit.SECONDS).blockingFirst()
        assertEquals(listOf("a2"), after.articles.map { it.article.id })
        assertEquals(listOf("a2"), savedIds())
        // One analytics call for the removal, and the cache is left with no selection.
        assertEquals(1, removedEvents.size)
        assertTrue(cache.getSelectedArticles().blockingFirst().isEmpty())
    }

    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun handler() = Thread.setDefaultUncaughtExceptionHandler { _, e -> e.printStackTrace() }
    }
}
