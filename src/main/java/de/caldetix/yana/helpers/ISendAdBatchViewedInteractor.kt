/*
 * Contract for sending ad batch viewed events with a special article flag, plus inherited
 * flushing.
 */
package de.caldetix.yana.helpers

import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.internal.event.IBatchViewedEventFlush

interface ISendAdBatchViewedInteractor : IBatchViewedEventFlush {
    fun send(
        adModel: IAdvertisementViewModel,
        isSpecialArticle: Boolean
    )
}
