/*
 * Runs HomeActivity under Robolectric on the backend that AppOnBackend starts once per class, and
 * reads DiscoverFragment's state directly. The test waits for a Success state, groups its article
 * items by section, and compares them with what AppOnBackend.titles reports for the English ctk
 * stream. It then dispatches a header click and reads the deep-link payload of the activity that
 * click starts.
 */
package de.caldetix.yana.discover

import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import de.caldetix.yana.activities.HomeActivity
import de.caldetix.yana.discover.mvi.DiscoverDetailsState
import de.caldetix.yana.discover.mvi.DiscoverHeaderFooterClickIntention
import de.caldetix.yana.discover.mvi.DiscoverItemViewModel
import de.caldetix.yana.discover.mvi.DiscoverSection
import de.caldetix.yana.discover.ui.DiscoverFragment
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.testing.AppOnBackend
import de.caldetix.yana.testing.AppTesting.views
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The Discover tab on the backend stand-in. The app's DiscoverEnabledUseCase keeps the Discover tab hidden, so the test turns
 * home's pager to the page the tab would show (position 2, HomeTabsPagerAdapter) and reads the fragment's state.
 */
@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }


    @Test
    fun discoverShowsTheBackendsSectionsWithTheirArticles() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        AppOnBackend.settle(3000)
        // false turns the pager without smooth scrolling.
        views(home.window.decorView).filterIsInstance<ViewPager2>().first().setCurrentItem(2, false)
        fun details() = AppOnBackend.fragment<DiscoverFragment>(home)?.let { AppOnBackend.state(it).details }
        // Waits up to 15 seconds for the details to reach Success.
        AppOnBackend.settle(15000) { details() is DiscoverDetailsState.Success }
        val items = (details() as DiscoverDetailsState.Success).items.filterIsInstance<DiscoverItemViewModel>()
        // Maps each section id to the ids of the articles shown under it.
        val bySection = items.groupBy({ it.header.sectionID }, { it.article.id })
        // Every DiscoverSection appears with at least one article, and no other key appears.
        assertEquals(DiscoverSection.values().toSet(), bySection.keys)
        // The ids of English ctk articles that belong to at least one collection are exactly those
        // shown under CUSTOM_COLLECTIONS.
        val collected = AppOnBackend.titles {
            it.getString("lang") == "en" && it.getString("stream") == "ctk" && (it.optJSONArray("collections")?.length() ?: 0) > 0
        }.keys
        assertEquals(collected, bySection.getValue(DiscoverSection.CUSTOM_COLLECTIONS).toSet())
        val stream = AppOnBackend.titles { it.getString("lang") == "en" && it.getString("stream") == "ctk" }.keys
        // Adding the shown ids to the stream's ids leaves the set unchanged, so every Discover
        // article comes from the English ctk stream.
        assertEquals(stream, stream + items.map { it.article.id })

        // A section's header opens the section's stream: the trending topic's, under the section's title.
        val trending = items.first { it.header.sectionID == DiscoverSection.TRENDING_KEYWORDS }.header
        AppOnBackend.fragment<DiscoverFragment>(home)!!
            .dispatchIntention(DiscoverHeaderFooterClickIntention(trending.sectionID, trending.title, trending.deeplink))
        AppOnBackend.settle(2000)
        // Drains the started activities until one carries a DeepLinkPayload under "stream_data".
        // firstNotNullOf fails the test if none does.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .firstNotNullOf { it.getParcelableExtra<DeepLinkPayload>("stream_data") }.model
        assertEquals(trending.title, opened.text)
        // The request id is the part of the header title after ": ". A title "Trending: Berlin"
        // would give "Berlin".
        assertEquals(trending.title.substringAfter(": "), opened.requestId)
    }
}
