/*
 * Contract combining advert position data, selected pager positions and the current displayables
 * into a stream of advertisement-slot events, one for each advert slot reached.
 */
package de.caldetix.yana.usecase

import de.caldetix.yana.ads.AdvertisementSlotEvent
import de.caldetix.yana.beans.StreamAdvertisementPositionData

import io.reactivex.Observable

interface IGetAdvertSlotReachedEventUseCase {
    operator fun invoke(
            streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
            viewPagerListenerSelectedPosition: Observable<Int>,
            currentDisplayablesStream: Observable<Collection<Any>>
    ): Observable<AdvertisementSlotEvent>
}
