/*
 * A result whose reduction returns the previous state unchanged.
 */
package de.caldetix.yana.topnews.mvi

object EmptyTopNews2Result : TopNews2Result() {
    override fun reduceState(prevState: TopNews2State): TopNews2State = prevState
}
