/*
 * Gives, for each stream type, an observable list of special card position data for bottom ads.
 */
package de.caldetix.yana.ads

import de.caldetix.yana.common.models.SpecialCardPositionData
import de.caldetix.yana.common.models.common.StreamType

import io.reactivex.Observable

interface IBottomAdsPositionsInteractor {
    fun observeBottomAdsPositionsForStream(streamType: StreamType): Observable<List<SpecialCardPositionData>>
}
