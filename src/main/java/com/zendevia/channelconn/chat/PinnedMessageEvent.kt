/*
 * Pinned-message updates: Pin carries text, Unpin has none, and ResetEvent wraps either one.
 */
package com.zendevia.channelconn.chat

sealed interface PinnedMessageEvent {

    sealed interface MessageEvent : PinnedMessageEvent {
        data class Pin(val text: String) : MessageEvent
        object Unpin : MessageEvent
    }

    data class ResetEvent(val messageEvent: MessageEvent) : PinnedMessageEvent
}
