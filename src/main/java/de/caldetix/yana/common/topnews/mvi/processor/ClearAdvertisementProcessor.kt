/*
 * Emits a clear-ad result for an ad item once the two items after it in the deduplicated
 * visibility stream are both non-ad items, using sliding windows of three.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsClearAdResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.mvi.IProcessor
import de.caldetix.yana.viewmodel.AdItemViewModel
import io.reactivex.Observable
import javax.inject.Inject

class ClearAdvertisementProcessor @Inject constructor() : IProcessor<TopNewsResult> {
    /**
     * With items [ad A, news, news] the window passes and A's ad is cleared; [ad A, ad B, news] is
     * rejected, so that window clears nothing.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
            intentions
                    .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                    .distinctUntilChanged { prev, next -> prev.fromIndex == next.fromIndex && prev.item.itemId == next.item.itemId }
                    .map { it.item }
                    .buffer(3, 1)
                    .filter { window -> window.size == 3 }
                    .filter { window -> window[0] is AdItemViewModel<*> && window[1] !is AdItemViewModel<*> && window[2] !is AdItemViewModel<*> }
                    .map { it[0] }
                    .ofType(AdItemViewModel::class.java)
                    .map { TopNewsClearAdResult(it.ad) }
}
