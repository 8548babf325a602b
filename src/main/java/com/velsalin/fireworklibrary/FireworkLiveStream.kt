package com.velsalin.fireworklibrary

/**
 * This SDK provides interfaces to send events for a video live stream.
 */
object FireworkLiveStream {
    /**
     * Details of the current live stream event
     */
    val liveStreamEventDetails = FireworkLiveStreamEventDetails("")
    /**
     * One instance is shared by every chat. Each call overwrites its fields before notifying, so a
     * listener that keeps it sees later chats' values.
     */
    private val chatDetails = FireworkLiveStreamChatDetails(liveStreamEventDetails,"", "", "")

    /**
     * Allows client app to let the SDK know to perform certain actions on change of certain live stream events
     */
    var liveStreamEventListener: FireworkLiveStreamEventListener? = null

    /**
     * A user sent a chat so this function needs to be called to update anyone listening on the event
     */
    @Suppress("Unused")
    fun userSentChat(id: String, username: String, text: String) {
        chatDetails.apply {
            chatId = id
            this.username = username
            this.text = text
            // The field is mutable, so the link to the shared event details is set again before
            // each notice.
            liveStreamDetails = liveStreamEventDetails
        }
        // Nothing is sent when no listener is set.
        liveStreamEventListener?.userSentChat(chatDetails)
    }

    /**
     * A user joined the channel so this function needs to be called to update anyone listening on the event
     */
    @Suppress("Unused")
    fun userJoined() {
        // Listeners receive the shared event details object itself.
        liveStreamEventListener?.userJoined(liveStreamEventDetails)
    }

    /**
     * A user left the channel so this function needs to be called to update anyone listening on the event
     */
    @Suppress("Unused")
    fun userLeft() {
        liveStreamEventListener?.userLeft(liveStreamEventDetails)
    }

    /**
     * A user liked a stream so this function needs to be called to update anyone listening on the event
     */
    @Suppress("Unused")
    fun userSentLike() {
        liveStreamEventListener?.userSentLike(liveStreamEventDetails)
    }
}
