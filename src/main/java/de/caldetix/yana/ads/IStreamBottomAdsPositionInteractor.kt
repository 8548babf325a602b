/*
 * Exposes three observables of bottom ad position lists, one each for the general stream, top news
 * and my news.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.beans.BottomAdvertisementPositionData

import io.reactivex.Observable

interface IStreamBottomAdsPositionInteractor {
    fun observeStreamBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>>
    fun observeTopNewsBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>>
    fun observeMyNewsBottomAdPositions(): Observable<List<BottomAdvertisementPositionData>>
}
