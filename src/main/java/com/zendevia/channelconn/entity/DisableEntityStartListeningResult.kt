package com.zendevia.channelconn.entity

import kotlinx.coroutines.flow.Flow

/**
 * Represents the result of an attempt to start listening for disabled entity events.
 */
sealed interface DisableEntityStartListeningResult {

    /**
     * Represents the success of the attempt.
     *
     * @param disableEntityEventFlow The [Flow] containing the disabled entity events.
     */
    data class Success(
        val disableEntityEventFlow: Flow<DisableEntityEvent>
    ) : DisableEntityStartListeningResult

    /**
     * Represents the failure of the attempt.
     *
     * @param throwable The throwable that caused the failure.
     * @param reason The reason for the failure.
     */
    data class Failed(
        val throwable: Throwable?,
        val reason: String?
    ) : DisableEntityStartListeningResult
}
