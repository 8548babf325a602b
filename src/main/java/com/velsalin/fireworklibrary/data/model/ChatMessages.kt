/*
 * Gson target for a page of chat. It holds the entries list and an optional next-page marker in
 * private fields that Gson fills by reflection. Equality compares both by value.
 */
package com.velsalin.fireworklibrary.data.model

import com.google.gson.annotations.SerializedName

class ChatMessages {
    @SerializedName("entries")
    private var ChatMessages: List<ChatMessage>? = null
    /**
     * This is null when the JSON has no next_page key. equals and hashCode treat null as a value
     * of its own.
     */
    @SerializedName("next_page")
    private var nextPage: NextPage? = null

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is ChatMessages)
            return false
        if (ChatMessages != other.ChatMessages)
            return false
        if (nextPage != other.nextPage)
            return false
        return true
    }

    override fun hashCode(): Int {
        var result = ChatMessages!!.hashCode()
        result = 31 * result + (nextPage?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ChatMessages(ChatMessages=$ChatMessages, nextPage=$nextPage)"
    }
}
