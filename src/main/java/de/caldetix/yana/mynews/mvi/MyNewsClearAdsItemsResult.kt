package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.viewmodel.AdItemViewModel

object MyNewsClearAdsItemsResult : MyNewsResult() {

    /**
     * Acts only when no ad is set: empties items and offers the first AdItemViewModel ad, or null,
     * once.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        if (prevState.ad == null) {
            prevState.copy(
                items = emptyList(),
                adToShow = OneShotValue(
                    prevState.ads
                        .filterIsInstance<AdItemViewModel>()
                        .map { it.ad }
                        .firstOrNull()
                ))
                .mergeItems()
        } else {
            prevState
        }
}
