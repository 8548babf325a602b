/*
 * Tracks which card positions are on screen and, when a card leaves view or on flush, turns its
 * model and per-position timer data into a buffered card-viewed record. Visible cards wait in
 * `unsent`, keyed by position, with their model, stream type and pushed flag. This lets `flush`
 * emit a closing record for each card still showing before it flushes the downstream interactor
 * and resets all state. After the buffer sends a batch, `clearFlushedTimers` drops timer data for
 * positions that are no longer visible.
 */
package de.caldetix.yana.topnews.event

import de.caldetix.yana.common.providers.interfaces.IOrientationProvider
import de.caldetix.yana.common.util.Timer
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel
import java.util.Date
import javax.inject.Inject

internal class SendCardsBatchViewedInteractor @Inject constructor(
    private val interactor: ITopNewsCardBatchEventsInteractor,
    private val orientation: IOrientationProvider
) : ISendCardsBatchViewedInteractor {
    private val timer = Timer()
    /**
     * Positions currently visible; a second visible call for the same position overwrites the
     * stored entry.
     */
    private val unsent = mutableMapOf<Int, ModelAndStreamType>()

    override fun send(
        model: TopNewsItemViewModel,
        position: Int,
        visible: Boolean,
        streamType: String,
        wasPushedArticle: Boolean?
    ) {
        if (visible) {
            timer.start(position)
            unsent[position] = ModelAndStreamType(model, streamType, wasPushedArticle)
        } else {
            // The timer is stopped before `timeSpent` and `timeStamps` read it below, and the
            // position leaves `unsent` so `clearFlushedTimers` may later clear it.
            timer.stop(position)
            unsent.remove(position)
            model.apply {
                interactor.bufferTopNewsCardViewed(
                    article = article,
                    id = id,
                    position = position,
                    title = title,
                    url = url.orEmpty(),
                    category = article.categoryId.orEmpty(),
                    subcategories = article.subCategoryIds.orEmpty(),
                    timeSpent = timeSpent(position),
                    timeStamps = timeStamps(position),
                    orientation = orientation(),
                    licensed = isLicensed,
                    sourceName = source,
                    sourceDomain = article.sourceId,
                    publishTime = datePublished,
                    contentType = article.contentType,
                    pushedArticle = wasPushedArticle,
                    flushed = ::clearFlushedTimers
                )
            }
        }
    }

    override fun flush() {
        // Iterates over a copy because each `send(visible = false)` removes its entry from
        // `unsent`, and changing the map while looping over it directly would throw
        // ConcurrentModificationException.
        unsent.toList().forEach { (position, modelAndStreamType) ->
            send(
                model = modelAndStreamType.model,
                position = position,
                streamType = modelAndStreamType.streamType,
                visible = false,
                wasPushedArticle = modelAndStreamType.wasPushedArticle
            )
        }
        // Runs only after the closing records above are buffered, so they are included in this
        // flush before timers and entries are wiped.
        interactor.flush()
        timer.clear()
        unsent.clear()
    }

    /**
     * The timer's sum is cut to Int by `toInt`.
     */
    private fun timeSpent(position: Int): Int = timer.sum(position).toInt()

    /**
     * Only the start of each interval is kept, as a Date.
     */
    private fun timeStamps(position: Int): List<Date> =
        mutableListOf<Date>().also { list ->
            timer.intervals(position) { start, _, _ -> list.add(Date(start)) }
        }

    private fun orientation(): String =
        if (orientation.isPortrait) "PORTRAIT" else "LANDSCAPE"

    /**
     * Keeps timers of still-visible positions: owners {1, 2, 3} with unsent {2} clears 1 and 3.
     */
    private fun clearFlushedTimers() {
        timer.getOwners().minus(unsent.keys).forEach {
            timer.clear(it)
        }
    }

    private data class ModelAndStreamType(
        val model: TopNewsItemViewModel,
        val streamType: String,
        val wasPushedArticle: Boolean?
    )
}
