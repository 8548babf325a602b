package com.zendevia.channelconn.entity

import kotlinx.coroutines.flow.Flow

/**
 * Result of listening to highlighted entity events.
 */
sealed interface HighlightedEntityStartListeningResult {
    /**
     * Represents a successful result, containing a flow of HighlightedEntityEvent.
     *
     * @param highlightedEntityEventFlow A flow that emits highlighted entity event.
     */
    data class Success(
        val highlightedEntityEventFlow: Flow<HighlightedEntityEvent>
    ) : HighlightedEntityStartListeningResult

    /**
     * Represents a failed result with an associated exception and reason.
     *
     * @param throwable The exception that caused the failure.
     * @param reason An optional description of the reason for the failure.
     */
    data class Failed(
        val throwable: Throwable?,
        val reason: String?
    ) : HighlightedEntityStartListeningResult
}
