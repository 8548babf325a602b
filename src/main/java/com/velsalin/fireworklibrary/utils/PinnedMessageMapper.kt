/*
 * Builds a PinnedMessage from a map's text entry, which must be a non-null String.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.model.PinnedMessage

class PinnedMessageMapper : Mapper<Map<String, Any>, PinnedMessage> {
    fun map(input: Map<String, Any>): PinnedMessage {
        return with(input) {
            PinnedMessage(input["text"] as String)
        }
    }
}
