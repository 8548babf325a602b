/*
 * Tracks how long each card position stays visible and hands a viewed event to the batch
 * interactor once the card leaves view. Calling send with viewed true starts the timer for that
 * position and records its model and stream type in unsent. Calling it with viewed false stops the
 * timer, removes the entry and buffers an event with the summed time and the start stamps of its
 * intervals. flush sends every card still in unsent as if it had left view, then flushes the
 * interactor and resets the timer and the map.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.common.providers.interfaces.IOrientationProvider
import de.caldetix.yana.common.util.Timer
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel
import java.util.Date
import javax.inject.Inject

internal class SendCardsBatchViewedInteractor @Inject constructor(
    private val interactor: IMyNewsCardBatchEventsInteractor,
    private val orientation: IOrientationProvider
) : ISendCardsBatchViewedInteractor {
    private val timer = Timer()
    private val unsent = mutableMapOf<Int, ModelAndStreamType>()

    override fun send(
        model: MyNewsItemViewModel,
        position: Int,
        viewed: Boolean,
        streamType: String
    ) {
        if (viewed) {
            timer.start(position)
            unsent[position] = ModelAndStreamType(model, streamType)
        } else {
            timer.stop(position)
            unsent.remove(position)

            interactor.bufferMyNewsCardViewed(
                model.article,
                model.id,
                position,
                model.title,
                model.url,
                model.categoryId ?: "",
                model.subcategoryIds ?: emptyList(),
                timeSpent(position),
                timeStamps(position),
                orientation(),
                model.isLicensed,
                model.source,
                model.sourceId,
                model.datePublished,
                streamType,
                model.article.noteType?.id ?: "_undefined_",
                model.region,
                model.cardType
            ) {
                // Runs in the callback given to the buffer call, dropping the timers of positions
                // that are no longer in unsent.
                clearFlushedTimers()
            }
        }
    }

    override fun flush() {
        // Iterates over a copy of the map, because each send call with viewed false removes its
        // own entry from unsent.
        unsent.toList().forEach { send(it.second.model, it.first, false, it.second.streamType) }
        interactor.flush()
        timer.clear()
        unsent.clear()
    }

    private fun timeSpent(position: Int) = timer.sum(position).toInt()

    private fun timeStamps(position: Int): List<Date> {
        val timeStamps = mutableListOf<Date>()
        // Keeps only the start time of each interval, turned into a Date.
        timer.intervals(position) { start, _, _ -> timeStamps.add(Date(start)) }
        return timeStamps
    }

    private fun orientation() = when (orientation.isPortrait) {
        true -> "PORTRAIT"
        else -> "LANDSCAPE"
    }

    // Drops the timers of positions that are no longer waiting to be sent
    private fun clearFlushedTimers() {
        (timer.getOwners() - unsent.keys).forEach { timer.clear(it) }
    }

    private data class ModelAndStreamType(
        val model: MyNewsItemViewModel,
        val streamType: String
    )
}
