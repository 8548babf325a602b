package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.viewmodel.AdItemViewModel

object MyNewsClearAdsItemsResult : MyNewsResult() {

    /**
     * Acts only when no ad is set: clears the ad items and hands the first AdItemViewModel's ad,
     * if any, over once to be destroyed.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        if (prevState.ad == null) {
            prevState.copy(
                ads = emptyList(),
                adToDestroy = prevState.ads
                    .filterIsInstance<AdItemViewModel<*>>()
                    .map { it.ad }
                    .firstOrNull()
                    ?.let { OneShotValue(it) } ?: OneShotValue.empty())
                .mergeItems()
        } else {
            prevState
        }
}
