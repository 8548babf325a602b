/*
 * Feeds three visibility windows over a four-item list into two Top News processors and checks
 * what each emits. The ad card sits at index 1 between plain articles. The windows cover 0–1, then
 * -1 to -1 (no laid-out item), then 2–3, so by the third window the ad has scrolled out.
 */
package de.caldetix.yana.ads.processors

import android.view.View
import de.caldetix.yana.ads.AdvertisementNetwork
import de.caldetix.yana.ads.OutbrainAd
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.topnews.mvi.TopNewsClearAdResult
import de.caldetix.yana.topnews.mvi.TopNewsClearSpecialCardResult
import de.caldetix.yana.topnews.mvi.TopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult
import de.caldetix.yana.topnews.mvi.injections.TopNewsScrollableFragmentBindsModule
import de.caldetix.yana.viewmodel.OutbrainItemModel
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test

/** Top News clears a special card or ad once it has scrolled out of the visible window. */
class ClearSpecialCardsProcessorTest {

    /**
     * The view getter throws, so the test fails if a processor touches the ad's view.
     */
    private val ad = object : OutbrainAd() {
        override val view: View get() = throw UnsupportedOperationException()
        override val server = "outbrain"
        override val network = AdvertisementNetwork.values().first()
        override val requestedPosition = 2
    }

    /**
     * A minimal item that has only an id.
     */
    private fun article(id: String) = object : ViewModelId { override val itemId = id }

    private val items = listOf(article("a0"), OutbrainItemModel(ad, "ad_1", 1), article("a2"), article("a3"))

    /**
     * test() subscribes with a TestObserver; an error from either processor fails the test here
     * before any value is compared.
     */
    private fun run(processor: IProcessor<TopNewsResult>) = processor.processIntentions(
        Observable.just(0 to 1, -1 to -1, 2 to 3).map { TopNewsItemsVisibilityChangeIntention(it.first, it.second, items) })
        .test().assertNoErrors().values()

    /** A window with no laid-out item (-1) is passed over; the card that scrolled away is still cleared. */
    @Test
    fun unplacedWindowDoesNotStopClearing() {
        // The V2 processor must emit exactly one result: a clear for the special card at index 1,
        // and nothing for the -1 window.
        assertEquals(listOf(TopNewsClearSpecialCardResult(1)),
            run(TopNewsScrollableFragmentBindsModule.provideClearAdvertisementScrollableProcessorV2()))
        // The other processor may emit other results too; only its TopNewsClearAdResult count must
        // be one.
        assertEquals(1, run(TopNewsScrollableFragmentBindsModule.bindsClearAdvertisementScrollableProcessor())
            .filterIsInstance<TopNewsClearAdResult>().size)
    }
}
