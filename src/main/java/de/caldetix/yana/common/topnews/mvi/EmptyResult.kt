package de.caldetix.yana.common.topnews.mvi

/**
 * When we do not care if the app state change
 * or if an error happen in the outside world
 */
internal object EmptyResult : TopNewsResult() {
    /**
     * Returns the previous state unchanged, so reducing this result does nothing.
     */
    override fun reduceState(prevState: TopNewsState) = prevState
}
