package com.zendevia.channelconn.chat

import com.zendevia.common.livestream.LivestreamChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * Represents the result of LivestreamChatMessage operation. This sealed interface defines
 * the states of possible execution of an operation.
 */
sealed interface ChatMessageStartListeningResult {

    /**
     * Represents a successful poll operation.
     *
     * @param livestreamChatMessageFlow A flow of LivestreamChatMessage
     */
    data class Success(
        val livestreamChatMessageFlow:
        Flow<LivestreamChatMessage>
    ) : ChatMessageStartListeningResult

    /**
     * Represents a failed poll operation.
     *
     * @param throwable The error that caused the failure.
     * @param reason  A human-readable explanation of why the operation failed.
     */
    data class Failed(val throwable: Throwable?, val reason: String?) :
        ChatMessageStartListeningResult
}
