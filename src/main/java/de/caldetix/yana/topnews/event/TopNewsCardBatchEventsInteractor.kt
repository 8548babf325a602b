/*
 * Gathers card attribute maps into a size-limited buffer and tags one batch-viewed analytics event
 * for each batch the buffer hands back. Each card map is built by `CardEventFactory.attrs` and put
 * under the article id. When a put yields a batch, the batch is sent and then the caller's
 * `flushed` callback runs. `flush` passes the remaining contents to the same sender but never
 * calls any `flushed` callback.
 */
package de.caldetix.yana.topnews.event

import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.util.Buffer
import de.caldetix.yana.internal.beans.Article
import java.util.Date
import javax.inject.Inject

internal class TopNewsCardBatchEventsInteractor @Inject constructor(
    private val events: IEventsAnalytics,
    case: SnowPlowMaxSizeTNCardViewedEventCase

) : ITopNewsCardBatchEventsInteractor {
    /**
     * Uses the default reserved size of 10240, giving a byte budget of 51200 - 10240 = 40960; the
     * buffer is created once per instance.
     */
    private val buffer: Buffer<Map<String, Any>> = case()

    override fun bufferTopNewsCardViewed(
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
        contentType: String?,
        pushedArticle: Boolean?,
        flushed: () -> Unit
    ) {
        buffer.put(
            o = CardEventFactory.attrs(
                id = id,
                position = position,
                title = title,
                url = url,
                category = category,
                subcategories = subcategories,
                timeSpent = timeSpent,
                timeStamps = timeStamps,
                orientation = orientation,
                licensed = licensed,
                sourceName = sourceName,
                sourceDomain = sourceDomain,
                publishTime = publishTime,
                contentType = contentType,
                pushedArticle = pushedArticle
            ),
            key = id

        ) {
            // Sending comes first, so the caller only clears its timers after the batch has been
            // tagged.
            sendTopNewsCardsBatchViewed(it)
            flushed()
        }
    }

    override fun flush() {
        buffer.flush(::sendTopNewsCardsBatchViewed)
    }

    fun sendTopNewsCardsBatchViewed(cards: List<Map<String, Any>>) {
        // An empty batch tags no event.
        if (cards.isNotEmpty()) {
            // The card maps are wrapped as `articles` next to the fixed stream name.
            events.tagEvent(
                eventName = CARDS_BATCH_VIEWED_EVENT,
                attributes = CardEventFactory.attrs(
                    stream = NEWS_TO_KNOW_STREAM,
                    articles = cards
                )
            )
        }
    }

    private companion object {
        const val CARDS_BATCH_VIEWED_EVENT = "Top News Card Batch Viewed"
        const val NEWS_TO_KNOW_STREAM = "ntk"
    }
}
