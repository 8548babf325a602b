/*
 * Contract that returns a stream of SpecialCardPositionData lists for the caller's chosen stream
 * type, which is one of three enum values.
 */
package de.caldetix.yana.internal.interactors.streams.interfaces

import de.caldetix.yana.internal.beans.SpecialCardPositionData

import io.reactivex.Observable

interface ISpecialCardPositionsInteractor {
    enum class StreamType {
        TOP_NEWS,
        MY_NEWS,
        STREAM
    }

    fun getSpecialCardPositionsForStream(type: StreamType): Observable<List<SpecialCardPositionData>>
}
