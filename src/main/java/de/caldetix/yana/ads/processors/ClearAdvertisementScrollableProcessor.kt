/*
 * Emits a result when the visible range goes from holding an advertisement to holding none, by
 * removing repeated visibility events, cutting each to its visible slice and comparing it with the
 * slice before.
 */
package de.caldetix.yana.ads.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable

class ClearAdvertisementScrollableProcessor<S : State, R : IResult<S>>(
    private val itemsChangeClass: Class<out ItemsVisibilityChangeIntention>,
    private val resultFactory: (Any) -> R
) : IProcessor<R> {
    /**
     * toIndex is inclusive, hence the + 1; buffer(2, 1) pairs each slice with the next, so [a, Ad,
     * b] followed by [b, c] yields the ad of Ad, while a lone trailing slice on completion fails
     * the size check.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions.ofType(itemsChangeClass)
            .filter { it.fromIndex > -1 && it.toIndex > -1 }
            .distinctUntilChanged { previous, current -> distinctVisibilityChange(previous, current) }
            .map { it.items.subList(it.fromIndex, it.toIndex + 1) }
            .buffer(2, 1)
            .filter { it.size == 2 && it.first().hasAd() && !it.last().hasAd() }
            .map { it.first().filterIsInstance<AdItemViewModel<*>>() }
            .filter { it.isNotEmpty() }
            .map { resultFactory.invoke(it.first().ad) }

    /***
     * We'll keep only the items changed events, which aren't the same - ids of the
     * (ordered)items that have changed.
     */
    private fun distinctVisibilityChange(
        previous: ItemsVisibilityChangeIntention,
        current: ItemsVisibilityChangeIntention
    ): Boolean {
        // Returning true marks the two events as equal, so distinctUntilChanged drops the current
        // one; ids are compared across all items, not only the visible slice.
        if (previous.fromIndex == current.fromIndex &&
            previous.toIndex == current.toIndex &&
            previous.items.map { it.itemId } == current.items.map { it.itemId }
        ) return true

        return false
    }

    /**
     * Only AdItemViewModel items count as an ad here.
     */
    private fun List<ViewModelId>.hasAd() = this.any { it is AdItemViewModel<*> }
}
