/*
 * Replaces the up-voted article set wholesale in the stream state, then re-merges items.
 */
package de.caldetix.yana.stream.mvi

data class StreamUpVoteResult(private val upVotedArticles: Set<String>) : StreamResult() {
    override fun reduceState(prevState: StreamState): StreamState {
        return prevState.copy(upVotedArticles = upVotedArticles).mergeItems()
    }
}
