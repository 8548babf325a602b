/*
 * MyNewsResult that removes the ad from the state, but only if it is the same ad this result was
 * created for.
 */
package de.caldetix.yana.mynews.mvi

class MyNewsClearAdResult(private val ad: Any) : MyNewsResult() {

    /**
     * Comparing with the current ad means a clear request for an ad that has since been replaced
     * leaves the newer ad in place.
     */
    override fun reduceState(prevState: MyNewsState): MyNewsState =
        if (prevState.ad == ad) prevState.copy(ad = null) else prevState

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyNewsClearAdResult) return false

        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad.hashCode()
    }

    override fun toString(): String {
        return "MyNewsClearAdResult(ad=$ad)"
    }
}
