/*
 * Declares a use case that combines advertisement slot positions, the selected view pager position
 * and the displayables currently shown into a stream of advertisement slot events.
 */
package de.caldetix.yana.internal.usecase

import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.viewmodels.pojos.AdvertisementSlotEvent
import io.reactivex.Observable

interface IGetAdvertSlotReachedEventUseCase {
    operator fun invoke(
        streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
        viewPagerListenerSelectedPosition: Observable<Int>,
        currentDisplayablesStream: Observable<Collection<Displayable>>
    ): Observable<AdvertisementSlotEvent>
}
