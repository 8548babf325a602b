/*
 * Result that hands back the previous state unchanged, for actions needing no update.
 */
package de.caldetix.yana.internal.readitlater.mvi

object EmptyResult : ReadItLaterResult() {
    override fun reduceState(prevState: ReadItLaterState): ReadItLaterState =
        prevState
}
