/*
 * Watches list visibility changes and tags one analytics event when the visible range ends at the
 * last item; the stream emits no results.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.analytics.StructuredEvent
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNewsResult

import io.reactivex.Completable
import io.reactivex.Observable

import javax.inject.Inject

/**
 * Sends an event via analytics when the user has reached the end of the Top News list
 */
class SendEndReachedEventProcessor @Inject constructor(
    private val eventsFactory: IEventsAnalytics
) : IProcessor<TopNewsResult> {

    /**
     * distinctUntilChanged skips an intention whose fromIndex and item id both equal the previous
     * one's, so repeated reports of the same position do not send again.
     */
    override fun processIntentions(intentions: Observable<Any>) =
        intentions
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { one, two ->
                one.fromIndex == two.fromIndex
                        && one.item.itemId == two.item.itemId
            }
            .filter { it.isLastIndex() }
            .flatMapCompletable { sendEvent() }
            .toObservable<TopNewsResult>()

    /**
     * For 10 items, a toIndex of 9 qualifies; an empty list never does.
     */
    private fun ITopNewsItemsVisibilityChangeIntention.isLastIndex() =
        items.isNotEmpty() && toIndex == items.size - 1

    private fun sendEvent() =
        Completable.fromCallable {
            eventsFactory.tagEvent(StructuredEvent("top_news_end_reached", "top_news_end_reached"))
        }
}
