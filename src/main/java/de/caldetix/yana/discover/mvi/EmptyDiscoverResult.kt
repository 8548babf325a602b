/*
 * No-op result: reducing returns the previous state object itself.
 */
package de.caldetix.yana.discover.mvi

object EmptyDiscoverResult : DiscoverResult() {
    override fun reduceState(prevState: DiscoverState): DiscoverState = prevState
}
