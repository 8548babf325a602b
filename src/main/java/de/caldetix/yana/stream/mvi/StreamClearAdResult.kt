/*
 * Result that clears the state's ad, keyed by the ad object it was created for.
 */
package de.caldetix.yana.stream.mvi

class StreamClearAdResult(private val ad: Any) : StreamResult() {

    override fun reduceState(prevState: StreamState): StreamState {
        // The ad is set to null only while it still equals this one; if another ad has replaced
        // it, the state is returned untouched.
        return if (prevState.ad == ad) {
            prevState.copy(
                    ad = null
            )
        } else {
            prevState
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamClearAdResult) return false

        if (ad != other.ad) return false

        return true
    }

    override fun hashCode(): Int {
        return ad.hashCode()
    }

    override fun toString(): String {
        return "StreamClearAdResult(ad=$ad)"
    }
}
