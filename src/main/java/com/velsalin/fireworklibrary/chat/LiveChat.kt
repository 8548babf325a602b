/*
 * Turns a Phoenix chat channel into a LiveData stream of WebsocketEvent values that lives only
 * while it has active observers. When the first observer becomes active, onActive gets a channel
 * from chatService for chatId and userName, joins it and registers one handler per server event
 * name. Each handler passes the event name and payload through onMessageReceived into postValue.
 * Losing the last active observer, or a join error, leaves the channel.
 */
package com.velsalin.fireworklibrary.chat

import android.util.Log
import androidx.lifecycle.LiveData
import com.velsalin.fireworklibrary.chat.api.model.WebsocketEvent
import org.phoenixframework.Channel
import org.phoenixframework.Message

class LiveChat(
    private val chatService: ChatService,
    private val chatId: String,
    private val userName: String = ""
) : LiveData<WebsocketEvent>() {

    /**
     * Null until the first activation; each onActive overwrites it with a new channel, and neither
     * leaving path resets it to null.
     */
    private var chat: Channel? = null

    override fun onInactive() {
        super.onInactive()
        // The left channel stays referenced; reactivation does not rejoin it but asks chatService
        // for a new one in onActive.
        chat?.leave()
    }

    override fun onActive() {
        super.onActive()
        chat = chatService.connectToChannel(this.chatId, this.userName)
        // If connectToChannel returns null, nothing is joined and no handlers are registered, so
        // this activation emits nothing.
        chat?.let { chat ->
            chat.join()
                .receive("ok") { }
                .receive("error") { payload ->
                    Log.v("SocketLog", "Error : $payload ")
                    // A failed join leaves the channel but keeps the reference, so onInactive
                    // calls leave on it again later.
                    onError()
                }
            // Each handler forwards the server's event name unchanged, so WebsocketEvent names
            // match these Phoenix event strings exactly; events not listed here are not forwarded.
            chat.on("pin_message") { message -> onMessageReceived("pin_message", message.payload) }
            chat.on("unpin_message") { message ->
                onMessageReceived(
                    "unpin_message",
                    message.payload
                )
            }
            chat.on("message") { message -> onMessageReceived("message", message.payload) }
            chat.on("leave") { message -> onMessageReceived("leave", message.payload) }
            chat.on("highlight_entity") { message ->
                onMessageReceived(
                    "highlight_entity",
                    message.payload
                )
            }
            chat.on("unhighlight_entity") { message ->
                onMessageReceived(
                    "unhighlight_entity",
                    message.payload
                )
            }
            chat.on("disable_entity") { message ->
                onMessageReceived(
                    "disable_entity",
                    message.payload
                )
            }
            chat.on("enable_entity") { message ->
                onMessageReceived(
                    "enable_entity",
                    message.payload
                )
            }
            chat.on("start_live_stream") { message ->
                Log.v("SocketLog", "start live stream : ${message.payload} ")
                onMessageReceived(
                    "start_live_stream",
                    message.payload
                )
            }
            chat.on("pause_live_stream") { message ->
                Log.v("SocketLog", "pause live stream : ${message} ")
                onMessageReceived(
                    "pause_live_stream",
                    message.payload
                )
            }
            chat.on("resume_live_stream") { message ->
                Log.v("SocketLog", "resume live stream : ${message} ")
                onMessageReceived(
                    "resume_live_stream",
                    message.payload
                )
            }
            chat.on("complete_live_stream") { message ->
                Log.v("SocketLog", "complete live stream : ${message} ")
                onMessageReceived(
                    "complete_live_stream",
                    message.payload
                )
            }
            chat.on("join_batch") { message -> onMessageReceived("join_batch", message.payload) }
            chat.on("heart_batch") { message ->
                onMessageReceived(
                    "heart_batch",
                    message.payload
                )
            }
            chat.on("update_live_stream") { message ->
                onMessageReceived(
                    "update_live_stream",
                    message.payload
                )
            }
        }
    }

    private fun onMessageReceived(event: String, payload: Map<String, Any>) {
        val socketEvent = WebsocketEvent(event, payload)
        // postValue may be called off the main thread and delivers on the main thread; if several
        // events arrive before that dispatch runs, observers see only the latest.
        postValue(socketEvent)
    }

    private fun onError() {
        chat?.let {
            it.leave()
        }
    }
}
