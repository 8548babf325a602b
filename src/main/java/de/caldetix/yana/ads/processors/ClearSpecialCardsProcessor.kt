/*
 * Emits a result when the visible range goes from holding an OutbrainItemModel card to holding
 * none, using the same repeat removal and pairwise slice comparison as the advertisement
 * processor, and hands the first such card of the earlier slice to resultFactory.
 */
package de.caldetix.yana.ads.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.IResult
import de.caldetix.yana.mvi.ItemsVisibilityChangeIntention
import de.caldetix.yana.mvi.State
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.viewmodel.AdItemViewModel
import de.caldetix.yana.viewmodel.OutbrainItemModel

import io.reactivex.Observable

class ClearSpecialCardsProcessor<S : State, R : IResult<S>>(
    private val itemsChangeClass: Class<out ItemsVisibilityChangeIntention>,
    private val resultFactory: (AdItemViewModel<*>) -> R
) : IProcessor<R> {
    /**
     * The slice includes toIndex, and a pair counts only if the older slice has a card and the
     * newer has none; [a, card, b] then [b, c] passes the card itself to resultFactory.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<R> =
        intentions.ofType(itemsChangeClass)
            .filter { it.fromIndex > -1 && it.toIndex > -1 }
            .distinctUntilChanged { previous, current -> distinctVisibilityChange(previous, current) }
            .map { it.items.subList(it.fromIndex, it.toIndex + 1) }
            .buffer(2, 1)
            .filter { it.size == 2 && it.first().hasAd() && !it.last().hasAd() }
            .map { it.first().filterIsInstance<OutbrainItemModel>() }
            .filter { it.isNotEmpty() }
            .map { resultFactory.invoke(it.first()) }

    /***
     * We'll keep only the items changed events, which aren't the same - ids of the
     * (ordered)items that have changed.
     */
    private fun distinctVisibilityChange(
        previous: ItemsVisibilityChangeIntention,
        current: ItemsVisibilityChangeIntention
    ): Boolean {
        // Equal range and equal ids of every item, in order, count as a repeat, which
        // distinctUntilChanged then skips.
        if (previous.fromIndex == current.fromIndex &&
            previous.toIndex == current.toIndex &&
            previous.items.map { it.itemId } == current.items.map { it.itemId }
        ) return true

        return false
    }

    /**
     * Only OutbrainItemModel items count as an ad here, so other ad items never start a result.
     */
    private fun List<ViewModelId>.hasAd() = this.any { it is OutbrainItemModel }
}
