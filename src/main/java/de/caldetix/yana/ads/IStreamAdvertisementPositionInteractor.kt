package de.caldetix.yana.ads

import de.caldetix.yana.beans.StreamAdvertisementPositionData

import io.reactivex.Observable

/**
 * In BaseAdvertisementPositionInteractor, each method reads the positions of one StreamType and
 * keeps only advertisement cards.
 */
interface IStreamAdvertisementPositionInteractor {
    /**
     * Provides an observable of the advertisement card positions with their advertisement types
     * for the respective stream.
     */
    fun topNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>

    fun myNewsAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>

    fun streamAdPositionsOnceAndStream(): Observable<List<StreamAdvertisementPositionData>>
}
