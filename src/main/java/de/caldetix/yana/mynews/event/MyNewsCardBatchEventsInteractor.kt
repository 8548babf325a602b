/*
 * Collects per-card view attributes in a buffer and sends them as one "My News Card Batch Viewed"
 * event tagged with this instance's stream. The buffer comes from the injected case object,
 * receives each card with its id, and hands batches of cards to the callback given in put or
 * flush.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.internal.beans.Article

import java.util.Date

import javax.inject.Inject

class MyNewsCardBatchEventsInteractor @Inject constructor(
    private val events: IEventsAnalytics,
    case: SnowPlowMaxSizeMNCardViewedEventCase,
    private val stream: IMyNewsCardBatchEventsInteractor.Stream
) : IMyNewsCardBatchEventsInteractor {
    @Suppress("UNCHECKED_CAST")
    private val buffer = case() as Buffer<Map<String, Any?>>

    fun sendMyNewsCardsBatchViewed(cards: List<Map<String, Any?>>) {
        // An empty batch sends nothing. The cast to Map<String, Any> is unchecked, so null values
        // such as sourceDomain still pass through.
        if (cards.isNotEmpty()) {
            events.tagEvent("My News Card Batch Viewed",
                (CardEventFactory.attrs(stream.streamName, cards) as Map<String, Any>))
        }
    }

    override fun bufferMyNewsCardViewed(
        article: Article,
        id: String,
        position: Int,
        title: String,
        url: String,
        category: String,
        subcategories: List<String>,
        timeSpent: Int,
        timeStamps: List<Date>,
        orientation: String,
        licensed: Boolean,
        sourceName: String?,
        sourceDomain: String?,
        publishTime: Date?,
        streamType: String?,
        noteType: String?,
        region: String?,
        cardType: String?,
        flushed: () -> Unit
    ) {
        buffer.put(
            id,
            CardEventFactory.attrs(
                id,
                position,
                title,
                url,
                category,
                subcategories,
                timeSpent,
                timeStamps,
                orientation,
                licensed,
                sourceName,
                sourceDomain,
                publishTime,
                streamType,
                noteType,
                region,
                cardType
            ),{ cards ->
                sendMyNewsCardsBatchViewed(cards)
                // If the buffer passes an empty batch, flushed still runs, since only the tag call
                // is skipped.
                flushed()
            }
        )
    }

    override fun flush() {
        // A manual flush sends pending cards but runs no per-card flushed callback.
        buffer.flush(this::sendMyNewsCardsBatchViewed)
    }
}
