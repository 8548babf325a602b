/*
 * Turns visibility-change intentions into clear-ad results. Each distinct visible slice is paired
 * with the one before it. When a slice that holds an ad is followed by one with no ad, a
 * MyNewsClearAdResult is emitted for the first ad in the earlier slice.
 */
package de.caldetix.yana.mynews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.mynews.mvi.MyNewsClearAdResult
import de.caldetix.yana.mynews.mvi.MyNewsItemsVisibilityChangeIntention
import de.caldetix.yana.mynews.mvi.MyNewsResult
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

class ClearAdvertisementProcessor @Inject constructor() : IProcessor<MyNewsResult> {
    /**
     * Repeats with equal indexes and item ids are dropped. toIndex is inclusive, so 2 and 4 give
     * three items. buffer(2, 1) yields overlapping pairs, and the size check drops the lone final
     * buffer.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<MyNewsResult> =
        intentions
            .ofType(MyNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { it1, it2 ->
                (it1.fromIndex == it2.fromIndex &&
                        it1.toIndex == it2.toIndex &&
                        it1.items.map { it.itemId } == it2.items.map { it.itemId })
            }
            .map { it.items.subList(it.fromIndex, it.toIndex + 1) }
            .buffer(2, 1)
            .filter { it.size == 2 && it.first().hasAd() && !it.last().hasAd() }
            .map { it.first().filterIsInstance<AdItemViewModel<*>>() }
            .filter { it.isNotEmpty() }
            .map { MyNewsClearAdResult(it.first().ad) }

    /**
     * True if any element is an AdItemViewModel of any type argument; false for an empty list.
     */
    private fun List<ViewModelId>.hasAd() = this.any { it is AdItemViewModel<*> }
}
