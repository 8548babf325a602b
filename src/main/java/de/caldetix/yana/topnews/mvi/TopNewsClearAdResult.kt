package de.caldetix.yana.topnews.mvi

import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.mvi.OneShotValue

/**
 * The ad has scrolled out of view: it is dropped from the state and, when it is an
 * advertisement, handed to the view to dispose.
 */
class TopNewsClearAdResult(private val ad: Any) : TopNewsResult() {

    override fun reduceState(prevState: TopNewsState): TopNewsState =
        if (prevState.ad == ad) {
            prevState.copy(
                ad = null,
                adToDestroy = (ad as? IAdvertisement)?.let { OneShotValue(it) } ?: prevState.adToDestroy
            )
        } else {
            prevState
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TopNewsClearAdResult) return false
        return ad == other.ad
    }

    override fun hashCode(): Int = ad.hashCode()

    override fun toString(): String = "TopNewsClearAdResult(ad=$ad)"
}
