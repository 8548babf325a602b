/*
 * Contract for a chat event source: connect, disconnect, push messages, and read incoming events
 * from a channel.
 */
package com.velsalin.fireworklibrary.chat

import com.velsalin.fireworklibrary.chat.api.model.WebsocketEvent
import kotlinx.coroutines.channels.Channel

interface WebsocketSourceInterface {
    fun connect()
    fun disconnect()
    val events: Channel<WebsocketEvent>?
    fun pushMessage(eventType: String, payload: Map<String, Any>)

}
