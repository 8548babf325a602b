/*
 * Turns pager selection changes into advertisement-slot events. Each new displayables list
 * restarts position tracking. Each position pair picks a neighbouring displayable, and only advert
 * items pass. The configured advert entry for the derived slot position then supplies the event's
 * type. Both switchMaps drop their earlier inner stream when a new list or slot arrives.
 */
package de.caldetix.yana.usecase

import de.caldetix.yana.ads.AdvertisementSlotEvent
import de.caldetix.yana.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

class GetAdvertSlotReachedEventUseCase @Inject constructor() : IGetAdvertSlotReachedEventUseCase {
    override fun invoke(
            streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
            viewPagerListenerSelectedPosition: Observable<Int>,
            currentDisplayablesStream: Observable<Collection<Any>>
    ) = currentDisplayablesStream
            .map { it.toList() }
            .switchMap {
                // Only the latest list is used; the position stream is subscribed again for each
                // new list.
                viewPagerListenerSelectedPosition.getDisplayableWithPosition(it)
            }
            .filter {
                // Passes Displayable items of type ADVERTISEMENT and any AdItemViewModel; every
                // other item is dropped.
                when (val displayable = it.displayable) {
                    is Displayable -> displayable.type == Displayable.Type.ADVERTISEMENT
                    else -> displayable is AdItemViewModel<*>
                }
            }
            .switchMap { displayableAndPosition ->
                streamAdvertisementPosition.map { it.getAdvertType(displayableAndPosition.position).asObj() }
                        .choose()
                        .map { advertisement -> AdvertisementSlotEvent(advertisement.type, displayableAndPosition.position) }
            }

    /**
     * Returns the last entry with a matching position, or null when none matches.
     */
    internal fun List<StreamAdvertisementPositionData>.getAdvertType(position: Int)
            : StreamAdvertisementPositionData? = findLast { it.position == position }

    /**
     * Pairs whose derived index lies beyond the list are dropped before indexing.
     */
    private fun Observable<Int>.getDisplayableWithPosition(displayables: List<Any>)
            : Observable<DisplayableAndPosition> =
            distinctUntilChanged()
                    .bufferTwo()
                    .filter { displayables.size > it.getDesiredPosition() }
                    .map { DisplayableAndPosition(displayables[it.getDesiredPosition()], it.getConfigurationAdPosition()) }

    /**
     * For example, (3, 4) gives 4 and (4, 3) gives 3.
     */
    internal fun Pair<Int, Int>.getDesiredPosition(): Int =
            first + if (first < second) 1 else -1

    /**
     * For example, (3, 4) gives 5, while (4, 3) gives 4 unchanged.
     */
    internal fun Pair<Int, Int>.getConfigurationAdPosition(): Int =
            first + if (first < second) 2 else 0
}
