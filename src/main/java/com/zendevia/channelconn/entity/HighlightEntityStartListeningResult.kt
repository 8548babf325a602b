package com.zendevia.channelconn.entity

import kotlinx.coroutines.flow.Flow

/**
 * Represents the result of starting the listening process for highlighted entity events.
 */
sealed interface HighlightEntityStartListeningResult {
    /**
     * Represents a successful result with a [Flow] of [HighlightEntityEvent].
     *
     * @param highlightEntityEventFlow The [Flow] containing highlighted entity events.
     */
    data class Success(val highlightEntityEventFlow: Flow<HighlightEntityEvent>) : HighlightEntityStartListeningResult
    /**
     * Represents a failed result with a [Throwable] and a reason.
     *
     * @param throwable The throwable that caused the failure.
     * @param reason The reason for the failure.
     */
    data class Failed(val throwable: Throwable?, val reason: String?) : HighlightEntityStartListeningResult
}
