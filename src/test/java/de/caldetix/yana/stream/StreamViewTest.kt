package de.caldetix.yana.stream

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import de.caldetix.yana.common.models.tags.ExploreStoryModel
import de.caldetix.yana.common.state.LastItemWellDone
import de.caldetix.yana.common.state.articles
import de.caldetix.yana.stream.mvi.LastVisibleArticleChangedIntention
import de.caldetix.yana.internal.stream.DeepLinkPayload
import de.caldetix.yana.stream.ui.StreamActivity
import de.caldetix.yana.stream.ui.StreamFragment
import de.caldetix.yana.testing.AppOnBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stream view as AppActivityNavigation.goToStream starts it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StreamViewTest {
    companion object {
        @JvmStatic @BeforeClass fun start() = AppOnBackend.start()
        @JvmStatic @AfterClass fun stop() = AppOnBackend.stop()
    }

    /**
     * Yields an empty set while no StreamFragment is attached yet, so settle conditions can poll
     * it from the first moment.
     */
    private fun ids(activity: android.app.Activity): Set<String> =
        AppOnBackend.fragment<StreamFragment>(activity)?.let { f -> AppOnBackend.state(f).articles().map { it.itemId }.toSet() }
            .orEmpty()

    private fun open(model: ExploreStoryModel): android.app.Activity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StreamActivity::class.java)
            .putExtra("stream_data", DeepLinkPayload(model, null, null))
        // setup() takes the activity through create, start and resume, so its fragments exist on
        // return.
        return Robolectric.buildActivity(StreamActivity::class.java, intent).setup().get()
    }

    /** Streams: a publisher stream lists that publisher's stream articles. */
    @Test
    fun publisherStreamListsThePublishersArticles() {
        val activity = open(ExploreStoryModel("publisher", "Pinecrest Times", "pinecrest-times"))
        AppOnBackend.settle(10000) { ids(activity).isNotEmpty() }
        val expected = AppOnBackend.titles { it.getString("sourceId") == "pinecrest-times" && it.getString("stream") == "ctk" }
        // Ids absent from articles.json are dropped first, so the two sets compare only backend
        // articles, and they must match exactly.
        assertEquals(expected.keys, ids(activity).filter { it in AppOnBackend.titles { true } }.toSet())

        // The screen draws the stream's title in its action bar, and the cards below it.
        val list = AppOnBackend.fragment<StreamFragment>(activity)!!.recyclerView
        AppOnBackend.settle(2000) { list.childCount > 0 }
        val bar = (activity as AppCompatActivity).supportActionBar!!
        assertTrue(bar.isShowing && bar.height > 0)
        assertEquals("Pinecrest Times", bar.title)
        // Index 1 of the window location is the y coordinate; the list must start below the bar's
        // height, not under it.
        val top = IntArray(2).also { list.getLocationInWindow(it) }[1]
        assertTrue(top >= bar.height && list.height > 0 && list.childCount > 0 && list.getChildAt(0).height > 0)
    }

    /** Stream paging: scrolling to the end asks for the next page; the backend has no more, so the stream is done. */
    @Test
    fun scrollingToTheEndAsksForTheNextPageAndEndsTheStream() {
        val activity = open(ExploreStoryModel("publisher", "Pinecrest Times", "pinecrest-times"))
        AppOnBackend.settle(10000) { ids(activity).isNotEmpty() }
        val fragment = AppOnBackend.fragment<StreamFragment>(activity)!!
        val first = AppOnBackend.state(fragment).articles()
        assertEquals(1, AppOnBackend.state(fragment).page)

        // Reports the last article as visible, for example index 4 of 5 articles, which is the end
        // of the list.
        fragment.dispatchIntention(LastVisibleArticleChangedIntention(first.size - 1, first.size))
        AppOnBackend.settle(10000) { AppOnBackend.state(fragment).lastItem == LastItemWellDone }
        assertEquals(LastItemWellDone, AppOnBackend.state(fragment).lastItem)
        // The backend has no further page, so the articles stay exactly as they were on page 1.
        assertEquals(first, AppOnBackend.state(fragment).articles())
    }
}
