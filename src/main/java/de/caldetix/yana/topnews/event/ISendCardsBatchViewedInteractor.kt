package de.caldetix.yana.topnews.event

import de.caldetix.yana.internal.event.IBatchViewedEventFlush
import de.caldetix.yana.topnews.mvi.TopNewsItemViewModel

/**
 * Handles analytics event sending
 */
interface ISendCardsBatchViewedInteractor : IBatchViewedEventFlush {
    /**
     * Sends analytics event about visibility status of the [model] on [position] in the list
     * @param model model
     * @param position position in the list
     * @param viewed visibility status of the card
     * @param streamType type of stream, where the event occurs
     * @param wasPushedBySource A flag to notify if the article has been pushed.
     */
    fun send(
        model: TopNewsItemViewModel,
        position: Int,
        viewed: Boolean,
        streamType: String,
        wasPushedBySource: Boolean?
    )
}
