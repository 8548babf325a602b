/*
 * Result whose reduction returns the previous state object unchanged.
 */
package de.caldetix.yana.discover.mvi

object DiscoverShowFirstUpVoteMessageResult : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState {
        return prevState
    }
}
