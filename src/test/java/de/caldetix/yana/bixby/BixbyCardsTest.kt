/*
 * Builds the app's Samsung card contents through the use cases the app graph registers under card
 * ids, and reads back the fields the app set on them. The mixed news card must show a German
 * headline from the backend. The mini card must link to read-it-later and show the plural body
 * when two articles are saved. With none saved, its single tap intent must open the stream
 * activity with the top news of the content language. The edition is set to German before each
 * test.
 */
package de.caldetix.yana.bixby

import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.samsung.android.sdk.spage.card.CardContent

import de.caldetix.yana.R
import de.caldetix.yana.bixby.pulling.IGetBixbyWidgetUseCase
import de.caldetix.yana.common.readitlater.model.ReadItLaterArticle
import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.internal.providers.interfaces.IContentLanguageProvider
import de.caldetix.yana.stream.ui.StreamActivity
import de.caldetix.yana.stream.ui.StreamFragment
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.waitUntil

import javax.inject.Provider

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The Samsung card contents the app builds (the card host is outside the app: the cards are read here as the
 * update work would hand them to it), with the cards registered under their ids for the update work.
 */
@RunWith(RobolectricTestRunner::class)
class BixbyCardsTest {

    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()

        /**
         * The card ids are the keys of the use-case map; card() fails for an id that is not
         * registered there.
         */
        private const val MIXED_NEWS_CARD = 490966318
        private const val MINI_CARD = 385138550
    }

    /**
     * A getter, so each use reads the application Robolectric currently holds.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun editionIsGerman() = AppGraph.editionIsGerman()

    /**
     * The lookup and the blocking wait run through AppGraph.offMain. getValue throws for an
     * unknown id, get() makes a fresh use case, and blockingGet waits for the card.
     */
    private fun card(id: Int): CardContent = AppGraph.offMain {
        AppGraph.binding<Map<Int, Provider<IGetBixbyWidgetUseCase>>>("mapOfIntegerAndProviderOfIGetBixbyWidgetUseCaseProvider")
            .getValue(id).get().invoke(id).blockingGet()
    }

    /** The values the app put into the card's fields (texts and tap intents). */
    private fun values(card: CardContent): List<Any?> {
        // Reflection reads private fields of the card SDK's classes, so the names "fields", "text"
        // and "intent" must match that library.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        // Field kinds other than text and tap areas map to null, so each field still yields one
        // entry; a null field value throws on !!.
        return (field(card, "fields") as Map<*, *>).values.map { value ->
            when (value!!.javaClass.simpleName) {
                "TextData" -> field(value, "text")
                "RectData" -> field(value, "intent")
                else -> null
            }
        }
    }

    @Test
    fun mixedNewsCardShowsHeadlinesFromTheBackend() {
        val titles = AppOnBackend.titles { it.getString("lang") == "de" }.values

        val texts = values(card(MIXED_NEWS_CARD)).filterIsInstance<String>()

        // assertFalse of none means at least one card text is a German backend headline.
        assertFalse(texts.none { it in titles })
    }

    @Test
    fun miniCardShowsTheUnreadSavedArticlesWhenThereAreSome() {
        val rilLink = Uri.parse("newsapp://news.example/read_it_later")
        // Clearing first leaves exactly the two articles saved below, which the quantity 2 in the
        // plural check relies on.
        AppGraph.clearReadItLater()
        val ril = AppGraph.binding<IReadItLaterRepository>("providReadItLaterArticleDataModelProvider")
        for (id in listOf("b-1", "b-2")) {
            AppGraph.offMain {
                ril.save(ReadItLaterArticle(id = id, url = "https://news.example/$id", previewText = "Preview",
                    title = "Saved $id", source = "Elbtal Bote", streamType = "ntk", kind = "article")).blockingAwait()
            }
        }

        val shown = values(card(MINI_CARD))
        assertTrue(shown.filterIsInstance<Intent>().any { it.data == rilLink })
        // In getQuantityString the first 2 picks the plural form and the second fills its format
        // argument.
        assertTrue(app.resources.getQuantityString(R.plurals.bixby_ril_mini_card_body, 2, 2) in shown)
    }

    @Test
    fun briefingCardOpensAllTopNewsWithItsCards() {
        // With nothing saved, the mini card must carry exactly one tap intent; single throws if
        // there are none or several.
        AppGraph.clearReadItLater()
        val tap = values(card(MINI_CARD)).filterIsInstance<Intent>().single()
        // The tap's extras are copied onto the dispatched link, as the card host would deliver
        // them.
        val (_, started) = AppTesting.dispatchDeepLink(tap.dataString!!) { putExtras(tap) }
        assertEquals(StreamActivity::class.java.name, started!!.component!!.className)

        val stream = Robolectric.buildActivity(StreamActivity::class.java, started).setup().get()
        fun fragment() = AppOnBackend.fragment<StreamFragment>(stream)
        fun ids() = fragment()?.let { AppOnBackend.state(it).articles().map { a -> a.itemId } }.orEmpty()
        // Waits until the stream state has articles and the list has laid out at least one row,
        // and fails if that never happens.
        assertTrue(waitUntil(20) { ids().isNotEmpty() && fragment()!!.recyclerView.childCount > 0 })
        val lang = AppGraph.offMain {
            AppGraph.binding<IContentLanguageProvider>("bindsContentLanguageProvider").contentLanguageOnce.blockingGet()
        }
        // The expected articles are the backend's titles in the current content language from the
        // ntk and breaking streams.
        val topNews = AppOnBackend.titles { it.getString("lang") == lang && it.getString("stream") in setOf("ntk", "breaking") }
        // Stream ids the backend does not know are dropped before comparing, and sets are
        // compared, so order and repeats do not matter.
        assertEquals(topNews.keys, ids().filter { it in AppOnBackend.titles { true } }.toSet())
        assertEquals(app.getString(R.string.stream_all_top_news_title), (stream as AppCompatActivity).supportActionBar!!.title)
    }
}
