/*
 * Turns a loosely typed chat message map into a ChatMessage, with an optional nested reply built
 * from a sub-map.
 */
package com.velsalin.fireworklibrary.utils

import com.velsalin.fireworklibrary.data.model.ChatMessage
import com.velsalin.fireworklibrary.data.model.Reply

class MessageMapper : Mapper<Map<String, Any>, ChatMessage> {
    fun map(input: Map<String, Any>): ChatMessage {
        return input.let {
            // A missing or null "reply" gives no Reply. When it is present, its message_id, text
            // and username must all be Strings, or the cast throws.
            val replyMap = it["reply"] as Map<String, Any>?
            val reply = replyMap?.let {
                Reply(
                    messageId = replyMap["message_id"] as String,
                    text = replyMap["text"] as String,
                    userName = replyMap["username"] as String
                )
            }
            // Every field is required with its exact type. elapsed_time must already be a Double,
            // so an integer value makes the cast throw.
            ChatMessage(
                messageId = input["id"] as String,
                elapsedTime = it["elapsed_time"] as Double,
                userName = it["username"] as String,
                userType = it["user_type"] as String,
                text = input["text"] as String,
                reply = reply
            )
        }
    }
}
