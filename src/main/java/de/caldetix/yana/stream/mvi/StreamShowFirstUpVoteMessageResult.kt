package de.caldetix.yana.stream.mvi

import de.caldetix.yana.mvi.OneShotValue

/**
 * Reduces a event to render the first upvote message on the UI.
 */
object StreamShowFirstUpVoteMessageResult : StreamResult() {
    /**
     * Leaves items untouched; only the one-shot message field changes.
     */
    override fun reduceState(prevState: StreamState): StreamState =
        prevState.copy(showFirstUpVoteMessage = OneShotValue(Unit))
}
