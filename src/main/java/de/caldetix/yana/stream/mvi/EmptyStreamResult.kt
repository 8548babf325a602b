/*
 * Result that leaves the stream state exactly as it was.
 */
package de.caldetix.yana.stream.mvi

object EmptyStreamResult : StreamResult() {
    override fun reduceState(prevState: StreamState) = prevState
}
