/*
 * Keeps the chat username under one fixed key in a key-value store.
 */
package com.zendevia.channelconn.username

import com.zendevia.storage.KeyValueStorage

class UsernameStorage(private val storage: KeyValueStorage) {
    companion object {
        private const val CHAT_USERNAME_KEY = "chat_username"
    }

    fun getUsername(): String? {
        val username = storage.getString(CHAT_USERNAME_KEY)
        // A blank stored value, such as only whitespace, reads back as null.
        return if (username.isNotBlank()) username else null
    }

    /**
     * Null clears the key; an empty string is stored but reads back as null.
     */
    fun setUsername(username: String?) {
        if (username != null) {
            storage.setValue(CHAT_USERNAME_KEY, username)
        } else {
            storage.clearValue(CHAT_USERNAME_KEY)
        }
    }
}
