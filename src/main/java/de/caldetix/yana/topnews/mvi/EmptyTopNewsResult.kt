/*
 * A result whose reduction returns the previous state unchanged.
 */
package de.caldetix.yana.topnews.mvi

object EmptyTopNewsResult
    : TopNewsResult() {

    override fun reduceState(prevState: TopNewsState) =
        prevState
}
