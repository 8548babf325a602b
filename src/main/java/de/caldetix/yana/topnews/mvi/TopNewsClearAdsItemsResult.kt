/*
 * Reduces a clear-ads result only once: a state that already holds an ad passes through unchanged,
 * with its ads list kept.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.viewmodel.AdItemViewModel

object TopNewsClearAdsItemsResult : TopNewsResult() {
    override fun reduceState(prevState: TopNewsState): TopNewsState {
        if (prevState.ad != null) {
            return prevState
        }

        // set ad to the first available ad
        val ad = prevState.ads
            .filterIsInstance<AdItemViewModel<*>>()
            .map { it.ad }
            .firstOrNull()

        // When there is no AdItemViewModel, ads are still emptied and a null ad is wrapped.
        return prevState.copy(ads = emptyList(), ad = OneShotValue(ad)).mergeItems()
    }
}
