package de.caldetix.yana.mynews.mvi

/**
 * MyNewsResult whose reduction returns the previous state unchanged.
 */
object EmptyMyNewsResult : MyNewsResult() {
    override fun reduceState(prevState: MyNewsState) = prevState
}
