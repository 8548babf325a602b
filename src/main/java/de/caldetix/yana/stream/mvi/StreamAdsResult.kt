/*
 * Result that places ad items and their ad object into the stream state, then calls mergeItems on
 * the copy so the merge sees both new values; equality compares the items and the ad.
 */
package de.caldetix.yana.stream.mvi

import de.caldetix.yana.ads.mvi.AdsResult
import de.caldetix.yana.mvi.PositionViewModelId

class StreamAdsResult(
        val items: List<PositionViewModelId>, val ad: Any
) : StreamResult(), AdsResult {

    /**
     * Only the item count is printed, not the items themselves.
     */
    override fun toString() = "StreamAdsResult(STREAM items size=${items.size} ad=$ad)"

    override fun reduceState(prevState: StreamState) = prevState.copy(ads = items,
            ad = ad).mergeItems()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamAdsResult) return false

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
