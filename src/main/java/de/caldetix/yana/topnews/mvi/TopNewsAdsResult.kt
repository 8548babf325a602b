/*
 * Reduces a batch of ad positions and the ad object into TopNewsState by replacing both fields and
 * then calling mergeItems. toString reports only the item count, not the positions. equals and
 * hashCode depend on the items list and on the ad's own equals and hashCode.
 */
package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.mvi.PositionViewModelId

/**
 * Represents top-articles result event.
 *
 * @param items The [PositionViewModelId]
 * @param ad    The [Any].
 */
class TopNewsAdsResult(
    private val items: List<PositionViewModelId>,
    private val ad: Any
)
    : TopNewsResult() {

    override fun toString(): String {
        return "TopNewsAdsResult(" +
                "TOPNEWS items size=${items.size} " +
                "ad=$ad)"
    }

    override fun reduceState(prevState: TopNewsState): TopNewsState =
        prevState
            .copy(
                ads = items,
                ad = ad
            )
            .mergeItems()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopNewsAdsResult) return false

        if (items != other.items) return false
        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + ad.hashCode()
        return result
    }
}
