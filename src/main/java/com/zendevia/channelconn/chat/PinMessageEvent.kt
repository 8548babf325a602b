package com.zendevia.channelconn.chat

/**
 * Sealed interface representing events related to pinned messages in the chat system.
 */
sealed interface PinMessageEvent {
    /**
     * Sealed interface for various types of message events.
     */
    sealed interface MessageEvent : PinMessageEvent {
        /**
         * Event indicating that a message has been pinned.
         *
         * @property text The text of the pinned message.
         */
        data class Pinned(val text: String) : MessageEvent

        /**
         *  Event indicating that a message has been unpinned.
         */
        object Unpinned : MessageEvent
    }

    /**
     * Event representing a reset action related to pinned messages.
     *
     * @property messageEvent The message event that triggered the reset.
     */
    data class ResetEvent(val messageEvent: MessageEvent) : PinMessageEvent
}
