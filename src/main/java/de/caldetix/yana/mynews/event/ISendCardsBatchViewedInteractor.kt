/*
 * Declares sending one viewed card with its position, license flag and stream, plus batch
 * flushing.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.internal.event.IBatchViewedEventFlush
import de.caldetix.yana.mynews.mvi.MyNewsItemViewModel

interface ISendCardsBatchViewedInteractor : IBatchViewedEventFlush {
    fun send(model: MyNewsItemViewModel, position: Int, licensed: Boolean, stream: String)
}
