package com.zendevia.channelconn.chat

/**
 * Enum class to keep constant for every chat user type.
 */
enum class ChatUserType(val key: String) {
    HOST("host"),

    MODERATOR("Moderator"),

    VIEWER("viewer"),

    UNKNOWN("");

    companion object {
        /**
         * Returns a ChatUserType instance based on the provided key.
         *
         * @param key The key associated with the desired user type.
         */
        fun from(key: String) : ChatUserType {
            // Matching ignores case, so "moderator" resolves to MODERATOR; any unmatched key falls
            // back to UNKNOWN.
            return entries.find { it.key.equals(key, ignoreCase = true) } ?: UNKNOWN
        }

    }
}
