/*
 * Adds per-ad viewed/unviewed reporting to a batch flushable event sender.
 */
package de.caldetix.yana.mynews.event

import de.caldetix.yana.intention.IAdvertisementViewModel

interface ISendAdBatchViewedInteractor : IBatchViewedEventFlush {
    fun send(model: IAdvertisementViewModel, viewed: Boolean)
}
