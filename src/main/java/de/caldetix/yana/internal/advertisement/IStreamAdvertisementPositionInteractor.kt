package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData

import io.reactivex.Observable

interface IStreamAdvertisementPositionInteractor {
    /**
     * Returns streams of positions of adverts in Top News, My News & Streams separately
     */
    fun streamAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>

    /**
     * Top News and My News each have their own method, and both emit the same position data type
     * as the stream method.
     */
    fun topNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>

    fun myNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>
}
