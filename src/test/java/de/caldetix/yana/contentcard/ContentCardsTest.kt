/*
 * Runs HomeActivity under Robolectric on the backend that AppOnBackend starts once per class, with
 * Braze switched on in mock-network mode. brazeOn configures the SDK and turns Braze on in the
 * app's own provider. brazeDelivers pushes a ContentCardsUpdatedEvent onto Braze's internal bus,
 * as a sync would. The tests set the special-card positions, wait for a feed's items, deliver
 * cards, and wait for a ContentCardItemModel. They then check where it sits and what a click or
 * close does to the Braze card object.
 */
package de.caldetix.yana.contentcard

import com.braze.Braze
import com.braze.configuration.BrazeConfig
import com.braze.enums.CardKey
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.TextAnnouncementCard
import de.caldetix.yana.IDevPreferenceProvider
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.braze.BrazeFeatures
import de.caldetix.yana.braze.IBrazeProvider
import de.caldetix.yana.contentcard.mvi.CaptionedContentCardItemModel
import de.caldetix.yana.contentcard.mvi.ContentCardItemModel
import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention.ClickedContentCardItemIntention
import de.caldetix.yana.contentcard.mvi.intention.ContentCardItemIntention.CloseContentCardItemIntention
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.views
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.R
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Shadows.shadowOf
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Content cards: Braze content cards handed to the app, in the Top News and My News feeds. */
@RunWith(RobolectricTestRunner::class)
class ContentCardsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * A getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Braze as the app would have it with its API key (a resource this build lacks) and with the remote flag
     * braze_top_level_enabled on: the app's own BrazeProvider turns the SDK on. Braze sends nothing out.
     */
    private fun brazeOn() {
        // Lets app startup settle before Braze is configured.
        AppOnBackend.settle(2000)
        // Braze makes no network requests and drops its events, so the test needs no Braze server.
        Braze.enableMockNetworkRequestsAndDropEventsMode()
        Braze.configure(app, BrazeConfig.Builder().setApiKey("test-key").build())
        // Switches Braze on through the app's provider, as the remote flag would.
        AppGraph.binding<IBrazeProvider>("brazeProvider").refreshBrazeFeatures(BrazeFeatures(brazeEnabled = true, inAppMessages = false))
    }

    /** Hands [cards] to the app the way Braze does after a sync: a ContentCardsUpdatedEvent on Braze's event bus. */
    private fun brazeDelivers(vararg cards: Card) {
        val braze = Braze.getInstance(app)
        // Reaches Braze's internal event messenger by reflection through its getter, since the
        // test has no public way to publish the event.
        val bus = Braze::class.java.getMethod("getExternalIEventMessenger\$android_sdk_base_release").invoke(braze)!!
        // Calls the messenger's two-argument method a with the event class and the event, which is
        // how the cards reach the app's subscribers. The timestamp is in seconds.
        bus.javaClass.getMethod("a", Class::class.java, Any::class.java).invoke(bus, ContentCardsUpdatedEvent::class.java,
            ContentCardsUpdatedEvent(cards.toList(), null, System.currentTimeMillis() / 1000, false))
    }

    /**
     * Builds card JSON for a card id and stream_type. more is inserted just before the closing
     * brace, so callers can add keys, as the expired and removed cards do.
     */
    private fun json(id: String, stream: String, more: String = "") = JSONObject(
        """{"id":"$id","ca":1,"ea":-1,"db":true,"e":{"stream_type":"$stream"},"i":"http://img.example/$id.png",
           "tt":"Title $id","ds":"Text $id","u":"https://news.example/$id","ar":1.5 $more}""")

    private fun captioned(id: String, stream: String, more: String = "") = CaptionedImageCard(json(id, stream, more), CardKey.Provider(true))

    @Test
    fun topNewsShowsTheFirstTopNewsCardAtItsPositionAndReportsClickAndClose() {
        // the in-stream positions, as the debug settings store them: Top News ";" My News
        AppGraph.binding<IDevPreferenceProvider>("bindsDevPreferencesProvider").setSpecialCardPositions("3CTC;2CTC")
        brazeOn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        fun fragment() = AppOnBackend.fragment<TopNewsScrollableFragment>(home)
        fun items() = fragment()?.let { AppOnBackend.state(it).items.get() }.orEmpty()
        // Waits until the Top News feed has items, so the delivered card has a list to be placed
        // into.
        AppOnBackend.settle(15000) { items().isNotEmpty() }

        val shown = captioned("c-top", "topnews")
        // Of these six cards only "c-top" is expected in Top News. The others are a My News card,
        // one with "ea":1, one with "r":true, a text announcement and an image-only card.
        brazeDelivers(
            captioned("c-mynews", "mynews"),
            captioned("c-expired", "topnews", ""","ea":1"""),
            captioned("c-removed", "topnews", ""","r":true"""),
            TextAnnouncementCard(json("c-text", "topnews"), CardKey.Provider(true)),
            shown,
            ImageOnlyCard(json("c-banner", "topnews"), CardKey.Provider(true)))
        AppOnBackend.settle(8000) { items().any { it is ContentCardItemModel } }

        val cards = items().withIndex().filter { it.value is ContentCardItemModel }
        // The card's index is 2, which is the position 3 given in "3CTC" counted from zero.
        assertEquals(listOf(2 to "c-top"), cards.map { it.index to it.value.itemId })
        val model = cards.single().value as CaptionedContentCardItemModel

        // Clicking through the fragment's intention marks the Braze card object itself as clicked.
        fragment()!!.dispatchIntention(ClickedContentCardItemIntention("c-top", "https://news.example/c-top", model.contentCard))
        AppOnBackend.settle(2000) { shown.isClicked }
        assertTrue(shown.isClicked)

        // Closing it marks the same card object as dismissed.
        fragment()!!.dispatchIntention(CloseContentCardItemIntention(model.contentCard))
        AppOnBackend.settle(2000) { shown.isDismissed }
        assertTrue(shown.isDismissed)
    }


    /** In "Your feed" the card is drawn among the articles, and a tap on it opens its link. */
    @Test
    fun yourFeedDrawsTheMyNewsCardAndATapOpensItsLink() {
        AppGraph.binding<IDevPreferenceProvider>("bindsDevPreferencesProvider").setSpecialCardPositions("3CTC;2CTC")
        brazeOn()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        // Switches home to the My News tab.
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        fun fragment() = AppOnBackend.fragment<MyNewsUnifiedFragment>(home)
        fun items() = fragment()?.let { AppOnBackend.state(it).items.get() }.orEmpty()
        // Waits for more than two items, so the card at index 1 has articles around it.
        AppOnBackend.settle(15000) { items().size > 2 }

        brazeDelivers(captioned("c-top", "topnews"), captioned("c-mynews", "mynews"))
        AppOnBackend.settle(8000) { items().any { it is ContentCardItemModel } }
        // Only the My News card is placed here, at index 1, which matches the position 2 in "2CTC"
        // counted from zero.
        assertEquals(listOf(1 to "c-mynews"), items().withIndex().filter { it.value is ContentCardItemModel }.map { it.index to it.value.itemId })

        // Picks the RecyclerView whose adapter count matches the state's items, which is the feed
        // list and not some nested list.
        val list = views(fragment()!!.requireView()).filterIsInstance<RecyclerView>().first { it.adapter?.itemCount == items().size }
        list.scrollToPosition(1)
        // Scrolls to the card and waits until it has a bound view holder.
        AppOnBackend.settle(2000) { list.findViewHolderForAdapterPosition(1) != null }
        val card = list.findViewHolderForAdapterPosition(1)!!
        // Laid out in the list: the title, and the text below it.
        val title = card.itemView.findViewById<TextView>(R.id.content_card_title)
        val text = card.itemView.findViewById<TextView>(R.id.content_card_description)
        assertEquals("Title c-mynews", title.text.toString())
        // Checks real layout: both text views have height, and the description starts at or below
        // the title's bottom.
        assertTrue(title.height > 0 && text.height > 0 && text.top >= title.bottom)
        card.itemView.performClick()
        AppOnBackend.settle(3000) { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started?.action)
        // A tap starts an ACTION_VIEW intent on the card's URL.
        assertEquals(Uri.parse("https://news.example/c-mynews"), started?.data)
    }
}
