/*
 * A no-op result: reducing it returns the previous state unchanged.
 */
package de.caldetix.yana.common.readitlater.mvi

object EmptyResult : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState) = prevState
}
