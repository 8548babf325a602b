/*
 * MyNewsResult that places a list of ad item positions and the ad object into the state, then
 * calls mergeItems on the copy.
 */
package de.caldetix.yana.mynews.mvi

import de.caldetix.yana.ads.mvi.AdsResult
import de.caldetix.yana.mvi.PositionViewModelId

class MyNewsAdsResult(
    val items: List<PositionViewModelId>,
    val ad: Any
) : MyNewsResult(), AdsResult {

    /**
     * Only the item count is printed, not each item.
     */
    override fun toString(): String =
        "MyNewsAdsResult(MYNEWS items size=${items.size} ad=$ad)"

    /**
     * ads and ad are set together in one copy before mergeItems, so the merge sees the new list
     * and the new ad at once.
     */
    override fun reduceState(prevState: MyNewsState) =
        prevState.copy(ads = items, ad = ad).mergeItems()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsAdsResult) return false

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
