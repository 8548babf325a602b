package com.zendevia.channelconn.chat

import kotlinx.coroutines.flow.Flow

/**
 * Represents the result of fetching a list of PinMessageEvent.
 * This sealed interface defines the possible states of the operation's outcome.
 */
sealed interface PinMessageStartListeningResult {

    /**
     * Represents a successful polling operation.
     *
     * @param pinMessageEventFlow A flow of PinMessageEvent.
     */
    data class Success(val pinMessageEventFlow: Flow<PinMessageEvent>) : PinMessageStartListeningResult

    /**
     * Represents a failed polling operation.
     *
     * @param throwable The error that caused the failure.
     * @param reason    A human-readable explanation of why the operation failed.
     */
    data class Failed(val throwable: Throwable?, val reason: String?) : PinMessageStartListeningResult
}
