/*
 * Turns visibility-change intentions into clear-bottom-ad results: visible items are read in
 * sliding windows of three, and a top news item's loaded bottom ad is cleared once two items
 * follow it, unless the third is a top news item with a non-empty bottom ad.
 */
package de.caldetix.yana.common.topnews.mvi.processor

import de.caldetix.yana.common.topnews.mvi.ITopNewsItemsVisibilityChangeIntention
import de.caldetix.yana.common.topnews.mvi.TopNewsClearAdBottomResult
import de.caldetix.yana.common.topnews.mvi.TopNewsResult
import de.caldetix.yana.common.topnews.mvi.viewmodel.BottomAdViewModel
import de.caldetix.yana.common.topnews.mvi.viewmodel.TopNewsItemViewModel
import de.caldetix.yana.mvi.IProcessor
import io.reactivex.Observable
import javax.inject.Inject

class ClearAdvertisementBottomProcessor @Inject constructor() : IProcessor<TopNewsResult> {
    /**
     * Consecutive events with the same fromIndex and itemId are dropped so a repeat does not shift
     * the window; buffer(3, 1) starts a window at each item, and the size check drops short
     * windows flushed on completion.
     */
    override fun processIntentions(intentions: Observable<Any>): Observable<TopNewsResult> =
            intentions
                    .ofType(ITopNewsItemsVisibilityChangeIntention::class.java)
                    .distinctUntilChanged { prev, next -> prev.fromIndex == next.fromIndex && prev.item.itemId == next.item.itemId }
                    .map { it.item }
                    .buffer(3, 1)
                    .filter { window -> window.size == 3 }
                    .filter { it[0] is TopNewsItemViewModel }
                    .filter {
                        // A top news item two positions further must not carry its own bottom ad
                        val accept = it[2] is TopNewsItemViewModel
                        // && binds before ||, so the window passes when the third item is not a
                        // top news item or has an EmptyBottomAdViewModel; e.g. [top news with
                        // loaded ad, ad, top news with empty ad] clears the first item's ad.
                        accept && (it[2] as TopNewsItemViewModel).bottomAd is BottomAdViewModel.EmptyBottomAdViewModel || !accept
                    }
                    .map { it[0] }
                    .ofType(TopNewsItemViewModel::class.java)
                    .map { it.bottomAd }
                    .ofType(BottomAdViewModel.BottomPositionedAdViewModel.LoadedBottomAdViewModel::class.java)
                    .map { TopNewsClearAdBottomResult(it.ad) as TopNewsResult }
}
