/*
 * Turns page-selection changes into advertisement slot events. For each displayables list, the
 * selected positions are paired, and the neighbouring displayable in the direction of the move is
 * taken. Only advertisement displayables go on. Their configuration position is looked up in the
 * latest ad configuration list, and the matching entry's type builds the event and its ad count. A
 * new displayables or configuration list restarts the inner chain through switchMap.
 */
package de.caldetix.yana.internal.usecase

import androidx.annotation.VisibleForTesting

import de.caldetix.yana.ads.AdvertisementType
import de.caldetix.yana.internal.beans.StreamAdvertisementPositionData
import de.caldetix.yana.internal.pojos.Displayable
import de.caldetix.yana.internal.rx.bufferTwo
import de.caldetix.yana.internal.rx.choose
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.internal.viewmodels.pojos.AdvertisementSlotEvent

import io.reactivex.Observable

import javax.inject.Inject

class GetAdvertSlotReachedEventUseCase @Inject constructor()
    : IGetAdvertSlotReachedEventUseCase {

    /**
     * switchMap drops position tracking for an older displayables list, so an index is never
     * resolved against a list it was not computed for.
     */
    override fun invoke(
        streamAdvertisementPosition: Observable<List<StreamAdvertisementPositionData>>,
        viewPagerListenerSelectedPosition: Observable<Int>,
        currentDisplayablesStream: Observable<Collection<Displayable>>
    ): Observable<AdvertisementSlotEvent> =
        currentDisplayablesStream.map { it.toList() }
        .switchMap { getDisplayableWithPosition(viewPagerListenerSelectedPosition, it) }
        .filter { it.displayable.type == Displayable.Type.ADVERTISEMENT }
        .switchMap { displayableAndPosition ->
            streamAdvertisementPosition
                .map { getAdvertType(it, displayableAndPosition.position).asObj() }
                .choose()
                .map { AdvertisementSlotEvent(
                    it.type(),
                    displayableAndPosition.position,
                    getAdvertCount(it.type())
                ) }
        }

    /**
     * A MultiAd counts as its adCount, for example 3 ads for adCount 3; every other type counts as
     * one ad.
     */
    @VisibleForTesting
    internal fun getAdvertCount(type: AdvertisementType): Int =
        if (type is AdvertisementType.MultiAd) type.adCount else 1

    /**
     * Returns the last entry configured for the given position, or null if there is none.
     */
    @VisibleForTesting
    internal fun getAdvertType(
        advertData: List<StreamAdvertisementPositionData>,
        position: Int
    ): StreamAdvertisementPositionData? {
        // Scanning from the end returns the last matching entry. For example, entries at positions
        // 2, 5 and 2 with a query of 2 return the third entry.
        for (item in advertData.asReversed()) {
            return if (item.position() == position)
                item
            else continue
        }
        // Reached for an empty list or when no entry has the requested position.
        return null
    }

    private fun getDisplayableWithPosition(
        viewPagerListenerSelectedPosition: Observable<Int>,
        displayables: List<Displayable>
    ): Observable<DisplayableAndPosition> =
        viewPagerListenerSelectedPosition
            .distinctUntilChanged()
            .bufferTwo()
            .filter { displayables.size > getDesiredPosition(it) }
            .map {
                // The size filter above ensures the index is below the list size.
                DisplayableAndPosition(
                    displayables[getDesiredPosition(it)],
                    getConfigurationAdPosition(it)
                )
            }

    /**
     * Gives the neighbour of the first position in the direction of the second. A move forward
     * from 3 to 4 gives 3+1 = 4, and a move back from 5 to 4 gives 5-1 = 4.
     */
    private fun getDesiredPosition(positions: Pair<Int, Int>): Int =
        positions.first + if (positions.first < positions.second) 1 else -1

    /**
     * Both (3,4) and (5,4) give 5. This value, not the list index, is matched against the ad
     * configuration entries.
     */
    private fun getConfigurationAdPosition(positions: Pair<Int, Int>): Int =
        positions.first + if (positions.first < positions.second) 2 else 0
}
