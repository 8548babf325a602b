/*
 * Drives HomeActivity under Robolectric against the backend that AppOnBackend starts once per
 * class, with AppGraph reading bindings from the app's dependency graph. yourFeed switches to the
 * My News tab and waits until its list holds article models, and cards lays the list out and pairs
 * each article card view with its model. The UI tests tap footer icons by index through
 * AppTesting.tapMoreIcon. They then settle until the interest store, the model or the started
 * activities show the effect. One test drives SwitchVoteProcessor directly with a fake use case
 * whose first request fails.
 */
package de.caldetix.yana.common.upvote

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.common.models.contentproviders.ArticleInterestDatabaseHelper
import de.caldetix.yana.common.models.contentproviders.DatabaseHelper
import de.caldetix.yana.common.upvote.model.ArticleWithStats
import de.caldetix.yana.common.upvote.processor.SwitchVoteProcessor
import de.caldetix.yana.common.upvote.usecase.ISwitchVoteArticleUseCase
import de.caldetix.yana.discover.mvi.DiscoverVoteIntention
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.models.ArticleInterest
import de.caldetix.yana.internal.models.IArticleInterestDataModel
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import de.caldetix.yana.mynews.ui.MyNewsUnifiedFragment
import de.caldetix.yana.recyclerview.FactoryViewAdapter
import de.caldetix.yana.testing.AppGraph
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppTesting.views
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.io.IOException
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Up-vote and share from a card of "Your feed", on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class VoteAndShareTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()

        /** The footer's icons, counted from its "more" icon leftwards. */
        private const val SHARE = 1
        private const val UP_VOTE = 2
    }

    /** Home on the My News tab, once "Your feed" lists articles; its list. */
    private fun yourFeed(home: Activity): RecyclerView {
        // Lets startup work settle before the tab is switched.
        AppOnBackend.settle(5000)
        views(home.window.decorView).filterIsInstance<BottomNavigationView>().first().selectedItemId = R.id.action_my_news
        // A lambda so that each call finds the fragment and its view again, since they may not
        // exist yet. single() requires the fragment's view to hold exactly one RecyclerView.
        val list = { AppOnBackend.fragment<MyNewsUnifiedFragment>(home)?.view?.let { views(it).filterIsInstance<RecyclerView>().single() } }
        // Waits up to 30 seconds for the adapter to hold at least one article model, not only
        // headers or other items.
        AppOnBackend.settle(30000) { (list()?.adapter as? FactoryViewAdapter)?.items.orEmpty().any { it is MyNewsItemViewModel } }
        return list()!!
    }

    /** The article cards of [list], laid out at a phone's size, with their models. */
    private fun cards(list: RecyclerView): List<Pair<View, MyNewsItemViewModel>> = AppTesting.layOut(list)
        .mapNotNull { card -> ((list.adapter as FactoryViewAdapter).items[list.getChildAdapterPosition(card)] as? MyNewsItemViewModel)?.let { card to it } }

    @Test
    fun upVoteMarksTheArticleInterestingAndASecondTapTakesItBack() {
        val list = yourFeed(Robolectric.buildActivity(HomeActivity::class.java).setup().get())
        // Only the id is kept, and each later step looks the card up again by it, because
        // rebinding can change which view shows the article.
        val id = cards(list).first().second.id
        fun tapUpVote() = assertTrue(AppTesting.tapMoreIcon(cards(list).first { it.second.id == id }.first, UP_VOTE))
        val interests = AppGraph.binding<IArticleInterestDataModel>("bindArticleInterestDataModelProvider")
        // Reads the stored interest off the main thread. orNull gives null when nothing is stored
        // for the id, which the second tap is expected to produce.
        fun interested() = AppGraph.offMain { interests.getArticleInterestOnceAndStream(id).blockingFirst() }.orNull()?.isInterested

        tapUpVote()
        // Waits until both the stored interest and the card's model show the vote, so the asserts
        // below cannot race the update.
        AppOnBackend.settle(5000) { interested() == true && cards(list).first { it.second.id == id }.second.isUpVoted }
        assertEquals(true, interested())
        assertEquals(true, cards(list).first { it.second.id == id }.second.isUpVoted)

        AppOnBackend.settle(1000) // past the half second in which the card takes no second vote
        tapUpVote()
        // Taking the vote back leaves no stored interest at all, not one with isInterested false.
        AppOnBackend.settle(5000) { interested() == null }
        assertEquals(null, interested())
    }

    @Test
    fun aVoteLeavesTheVotesOfAnEarlierRunStored() {
        // An up-vote that an earlier run of the app stored.
        val database = AppGraph.binding<DatabaseHelper>("providesDatabaseHelperProvider")
        // Writes straight through DatabaseHelper, past IArticleInterestDataModel, like a row
        // written by an earlier run.
        AppGraph.offMain { database.executeTransaction { ArticleInterestDatabaseHelper.save(it, ArticleInterest("earlier", true)) } }
        val interests = AppGraph.binding<IArticleInterestDataModel>("bindArticleInterestDataModelProvider")

        // Saving a new vote through the data model must leave the row for "earlier" readable as
        // interested.
        AppGraph.offMain { interests.save(ArticleInterest("now", true)).blockingAwait() }
        assertEquals(true, AppGraph.offMain { interests.getArticleInterestOnceAndStream("earlier").blockingFirst() }.orNull()?.isInterested)
    }

    /** A vote whose request fails (no network) leaves the votes that follow working. */
    @Test
    fun aFailedVoteLeavesTheNextVotesWorking() {
        val article = Article(id = "v1", previewText = "p", title = "t", url = "https://news.example/v1", streamType = "ntk", kind = "article")
        // The first request fails with an IOException, and every later one succeeds with 1 like.
        var requests = 0
        val switchVote = object : ISwitchVoteArticleUseCase {
            override fun invoke(article: Article): Single<ArticleWithStats> =
                if (requests++ == 0) Single.error(IOException("offline")) else Single.just(ArticleWithStats(article, 1, 0))
        }
        val prefs = AppGraph.binding<IPreferenceProvider>(AppTesting.PREFERENCES)
        val intentions = PublishSubject.create<Any>()
        // The processor is given plain strings and a lambda for what it emits, so results compare
        // as strings. Values equal to "first" are left out of the assertion.
        val results = SwitchVoteProcessor(switchVote, prefs, DiscoverVoteIntention::class.java, "first", { "likes ${it.likes}" }, "error")
            .processIntentions(intentions).test()

        intentions.onNext(DiscoverVoteIntention(article))
        // Real time must pass, because the second intention would otherwise fall inside the half
        // second in which no second vote is taken.
        Thread.sleep(1000) // past the half second in which the card takes no second vote
        intentions.onNext(DiscoverVoteIntention(article))
        // The failed request yields "error" and the stream stays alive, so the next vote yields
        // "likes 1" from ArticleWithStats(article, 1, 0).
        assertEquals(listOf("error", "likes 1"), results.values().filter { it != "first" })
    }

    /** A double tap on a card's share icon opens the share sheet once, with the card's article. */
    @Test
    fun shareOpensTheShareSheetOnceForADoubleTap() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val (card, model) = cards(yourFeed(home)).first()
        // Two taps in a row on the same share icon, counted as a double tap.
        assertTrue(AppTesting.tapMoreIcon(card, SHARE))
        assertTrue(AppTesting.tapMoreIcon(card, SHARE))

        val app = shadowOf(home.application)
        // Waits until an activity start is recorded, then takes it off the queue.
        AppOnBackend.settle(5000) { app.peekNextStartedActivity() != null }
        val sheet = app.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, sheet?.action)
        @Suppress("DEPRECATION")
        val text = sheet.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
        assertTrue(text, model.title in text)
        AppOnBackend.settle(2000)
        // After two more seconds nothing else has started, so the second tap opened no second
        // sheet.
        assertNull(app.nextStartedActivity)
    }
}
