/*
 * Watches list visibility intentions and turns a move from a visible range that holds an ad to one
 * that holds none into a result that clears that ad.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.stream.mvi.StreamClearAdResult
import de.caldetix.yana.stream.mvi.StreamItemsVisibilityChangeIntention
import de.caldetix.yana.stream.mvi.StreamResult
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Emits StreamClearAdResult when an ad that was in the visible range
 * is no longer in it
 */
class ClearAdvertisementProcessor @Inject constructor() : IProcessor<StreamResult> {

    /**
     * Repeats with equal bounds and item ids are dropped, and each inclusive slice is paired with
     * the next by buffer(2, 1); the lone trailing buffer is filtered out. Example: [article, ad]
     * then [article, article] clears that ad, and if several ads were visible only the first is
     * cleared.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> =
        intentions
            .ofType(StreamItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { intention, otherIntention ->
                if (intention.fromIndex == otherIntention.fromIndex &&
                    intention.toIndex == otherIntention.toIndex
                ) {
                    intention.items.map { it.itemId } == otherIntention.items.map { it.itemId }
                } else {
                    false
                }
            }
            .map { it.items.subList(it.fromIndex, it.toIndex + 1) }
            .buffer(2, 1)
            .filter { it.size == 2 }
            .filter { hasAd(it.first()) && !hasAd(it.last()) }
            .map { it.first().filterIsInstance<AdItemViewModel<*>>() }
            .filter { it.isNotEmpty() }
            .map { StreamClearAdResult(it.first().ad) as StreamResult }

    private fun hasAd(list: List<ViewModelId>) = list.any { it is AdItemViewModel<*> }
}
