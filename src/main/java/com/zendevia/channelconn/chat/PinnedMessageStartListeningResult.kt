/*
 * Result of starting to listen for pinned messages: Success supplies the PinnedMessageEvent flow
 * to collect, and Failed reports why.
 */
package com.zendevia.channelconn.chat

import kotlinx.coroutines.flow.Flow

sealed interface PinnedMessageStartListeningResult {

    data class Success(
        val pinnedMessageEventFlow: Flow<PinnedMessageEvent>,
    ) : PinnedMessageStartListeningResult

    /**
     * Either field may be null, so a failure can arrive with no cause and no message.
     */
    data class Failed(
        val throwable: Throwable?,
        val reason: String?,
    ) : PinnedMessageStartListeningResult
}
