/*
 * Turns visibility-change intentions into ItemsSelectedResult values that hold the first visible
 * position and the ids of the visible items.
 */
package de.caldetix.yana.stream.processors

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.stream.mvi.ItemsSelectedResult
import de.caldetix.yana.stream.mvi.StreamItemsVisibilityChangeIntention
import de.caldetix.yana.stream.mvi.StreamResult
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Processes the state of the UI displayed items.
 */
class ItemsSelectedProcessor @Inject constructor() : IProcessor<StreamResult> {

    @Suppress("RedundantVisibilityModifier")
    public override fun processIntentions(intentions: Observable<Any>): Observable<StreamResult> {
        // A consecutive intention with the same index range and the same item id list is dropped,
        // so repeating an unchanged window emits nothing.
        return intentions.ofType(StreamItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { intention, nextIntention ->
                intention.fromIndex == nextIntention.fromIndex &&
                        intention.toIndex == nextIntention.toIndex &&
                        intention.items.map { it.itemId } == nextIntention.items.map { it.itemId }
            }
            .map {
                // toIndex is treated as inclusive, hence inc() for subList's exclusive end. For
                // example, fromIndex 2 and toIndex 4 select items 2, 3 and 4.
                ItemsSelectedResult(
                    position = it.fromIndex,
                    ids = it.items
                        .subList(fromIndex = it.fromIndex, toIndex = it.toIndex.inc())
                        .map { item -> item.itemId }
                )
            }
    }
}
