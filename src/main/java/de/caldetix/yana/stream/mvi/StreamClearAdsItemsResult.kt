/*
 * Result that drops all ad items once no ad is set, and marks the first ad found among them for
 * destruction.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.viewmodel.AdItemViewModel

object StreamClearAdsItemsResult : StreamResult() {

    override fun reduceState(prevState: StreamState): StreamState {
        // While an ad is still set, the state is returned unchanged.
        return if (prevState.ad == null) {
            val adsItems = emptyList<PositionViewModelId>()

            val adsViewModels = prevState.ads.filterIsInstance<AdItemViewModel<*>>()

            val adList = adsViewModels.map { it.ad }
            // With no AdItemViewModel in ads, adToDestroy becomes an empty OneShotValue.
            val ad = adList.firstOrNull()

            val articles = prevState.copy(
                    ads = adsItems,
                    adToDestroy = ad?.let { OneShotValue(it) } ?: OneShotValue.empty()
            )
            articles.mergeItems()
        } else {
            prevState
        }
    }

}
