/*
 * Declares one lookup mapping a StreamType to an Observable of SpecialCardPositionData lists for
 * that stream.
 */
package de.caldetix.yana.common.models

import de.caldetix.yana.common.models.common.StreamType
import io.reactivex.Observable

/**
 * Interface representing the ISpecialCardPositionsInteractor.
 */
interface ISpecialCardPositionsInteractor {
    fun getSpecialCardPositionsForStream(streamType: StreamType): Observable<List<SpecialCardPositionData>>
}
