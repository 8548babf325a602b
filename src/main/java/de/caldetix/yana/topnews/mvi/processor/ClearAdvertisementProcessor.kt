/*
 * Emits a TopNewsClearAdResult carrying the previous item's ad whenever consecutive distinct
 * visible items go from an AdItemViewModel to a non-ad item.
 */
package de.caldetix.yana.topnews.mvi.processor

import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.mvi.ViewModelId
import de.caldetix.yana.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.topnews.mvi.TopNews2Result
import de.caldetix.yana.topnews.mvi.TopNewsClearAdResult
import de.caldetix.yana.viewmodel.AdItemViewModel

import io.reactivex.Observable

import javax.inject.Inject

class ClearAdvertisementProcessor @Inject constructor() : IProcessor<TopNews2Result> {
    /**
     * Repeats with the same fromIndex and itemId are dropped first, so buffer(2, 1) pairs each
     * item with the one before it. For example, [ad, article] yields the ad's result, while
     * [article, ad] and [ad, ad] yield nothing. The size check also drops the single-item window
     * that buffer emits when the stream completes.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNews2Result> =
        intentions
            .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
            .distinctUntilChanged { prev, current ->
                prev.fromIndex == current.fromIndex && prev.item.itemId == current.item.itemId
            }
            .map { it.item }
            .buffer(2, 1)
            .filter { it.size == 2 && it[0] is AdItemViewModel && it[1] !is AdItemViewModel }
            .map { it[0] as ViewModelId }
            .ofType(AdItemViewModel::class.java)
            .map { TopNewsClearAdResult(it.ad) }
}
