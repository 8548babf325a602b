package de.caldetix.yana.topnews

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import de.caldetix.yana.R
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import de.caldetix.yana.profile.ui.ProfileFragment
import de.caldetix.yana.profile.viewmodel.ProfileItemTextViewModel
import de.caldetix.yana.profile.viewmodel.ProfileLoginViewModel
import de.caldetix.yana.testing.AppTesting
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import de.caldetix.yana.topnews.mvi.TopNewsOpenArticleIntention
import de.caldetix.yana.topnews.mvi.articles
import de.caldetix.yana.topnews.ui.TopNewsScrollableFragment
import de.caldetix.yana.webviewarticle.ui.BrowserActivity
import de.caldetix.yana.welcome.LetsGoWelcomeIntention
import de.caldetix.yana.internal.beans.BrowsableArticle
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home, as the launcher reaches it, on the backend stand-in: the Top News feed and its ads, the Local and Profile tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedsTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    private fun topNewsItems(home: Activity): List<TopNewsItemViewModel> {
        val f = AppOnBackend.fragment<TopNewsScrollableFragment>(home) ?: return emptyList()
        return AppOnBackend.state(f).articles().filterIsInstance<TopNewsItemViewModel>()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    private fun navigation(home: Activity) = views(home.window.decorView).filterIsInstance<BottomNavigationView>().first()

    private fun Activity.button(text: String): View? =
        ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull()

    /** Jobs 7 and 13: the Top News feed shows the edition's top and breaking news; tapping one opens it in the in-app browser. */
    @Test
    fun topNewsFeedShowsTheBackendsTopNewsAndOpensAnArticle() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(15000) { topNewsItems(home).isNotEmpty() }
        val items = topNewsItems(home)
        assertTrue(items.isNotEmpty())
        val lang = items.first().id.substringBefore('-')
        val expected = AppOnBackend.titles {
            it.getString("lang") == lang && it.getString("stream") in setOf("ntk", "breaking")
        }
        assertEquals(expected, items.associate { it.id to it.title })

        val fragment = AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!
        fragment.dispatchIntention(TopNewsOpenArticleIntention(items[1].article, null))
        AppOnBackend.settle(3000) { shadowOf(home.application).peekNextStartedActivity() != null }
        val started = shadowOf(home.application).nextStartedActivity
        assertNotNull(started)
        assertEquals(BrowserActivity::class.java.name, started.component?.className)
        @Suppress("DEPRECATION")
        assertEquals(items[1].id, (started.getParcelableExtra<BrowsableArticle>("article"))?.id)
    }

    /**
     * Top News asks the ad server for the ad slot near the top that remote config places, once the user has
     * answered the consent; the ad server has no fill, and the feed shows its articles without the ad.
     */
    @Test
    fun topNewsAsksForItsAdSlotAndShowsTheFeedWithoutIt() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000) { home.binding.welcomeScreen.visibility == View.VISIBLE }
        home.dispatcher.dispatchIntention(LetsGoWelcomeIntention)
        AppOnBackend.settle(5000) { home.button("Accept all") != null }
        home.button("Accept all")!!.performClick()

        val events = FirebaseAnalytics.getInstance(home).events
        AppOnBackend.settle(20000) { events.any { it.first == "advertisement_receive_failed" } }
        val requested = events.first { it.first == "advertisement_requested" }.second
        assertEquals("Top News", requested.get("stream")?.toString())
        assertEquals("UNIFIED", requested.get("type")?.toString())
        assertEquals("3", requested.get("position")?.toString())
        assertEquals("No fill", events.first { it.first == "advertisement_receive_failed" }.second.get("failure_type")?.toString())

        assertTrue(topNewsItems(home).isNotEmpty())
        assertTrue(AppOnBackend.state(AppOnBackend.fragment<TopNewsScrollableFragment>(home)!!).ads.isEmpty())
    }

    /** Local News (job 12): the Local tab shows once the user's edition, synced with the backend after login, is one that remote config names. */
    @Test
    fun localTabShowsForTheUsersEdition() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val prefs = AppTesting.fromGraph<IPreferenceProvider>(AppTesting.PREFERENCES)
        AppOnBackend.settle(15000) { prefs.lastContentLanguage == "en" }
        AppOnBackend.settle(2000)
        assertTrue(navigation(home).menu.findItem(R.id.action_local_news).isVisible)
    }

    /** Profile (job 26): the tab lists the login item and the settings rows, the local region among them. */
    @Test
    fun profileTabListsTheLoginItemAndItsRows() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(5000)
        navigation(home).selectedItemId = R.id.action_profile
        val items = {
            AppOnBackend.fragment<ProfileFragment>(home)?.let { AppOnBackend.state(it).items.get() }.orEmpty()
        }
        AppOnBackend.settle(15000) { items().isNotEmpty() }
        assertTrue(items().first() is ProfileLoginViewModel)
        val rows = items().filterIsInstance<ProfileItemTextViewModel>().map { it.itemType.name }
        assertTrue(rows.containsAll(listOf("SAVED_ARTICLE", "EDITION", "REGION", "MANAGE_INTEREST", "PRIVACY_SETTINGS")))
    }
}
