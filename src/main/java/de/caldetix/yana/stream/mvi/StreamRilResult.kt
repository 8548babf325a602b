package de.caldetix.yana.stream.mvi

/**
 * Reduces a event to sync the readitlater feature with the stream state.
 */
data class StreamRilResult(private val readItLaterArticles: Set<String>) : StreamResult() {
    /**
     * Replaces the whole set; remerging updates every item's read-it-later flag.
     */
    override fun reduceState(prevState: StreamState): StreamState = prevState.copy(readItLaterArticles = readItLaterArticles).mergeItems()
}
