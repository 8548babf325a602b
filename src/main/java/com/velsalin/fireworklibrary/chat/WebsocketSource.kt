/*
 * Bridges one chat's Phoenix channel to a coroutine channel of WebsocketEvent values. connect gets
 * the Phoenix channel from chatService, creates a buffered event channel, joins, and registers
 * handlers. Those handlers, plus the join and push replies, forward payloads through
 * onMessageReceived into the event channel. disconnect leaves the Phoenix channel and closes the
 * event channel, so events arriving afterwards are dropped. Consumers read from events, which
 * stays null until a connect call obtains a channel.
 */
package com.velsalin.fireworklibrary.chat

import com.velsalin.fireworklibrary.chat.api.model.WebsocketEvent
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.launch
import org.phoenixframework.Channel

open class WebsocketSource(
    private val chatService: ChatService,
    private val chatId: String,
    private val userName: String = ""
) : WebsocketSourceInterface {
    /**
     * Non-null means connected; connect and pushMessage both check it.
     */
    private var chat: Channel? = null
    /**
     * Recreated with a buffer of 10 on each connect that obtains a channel. disconnect closes it
     * but does not clear it, so events then returns the closed channel.
     */
    private var eventChannel: kotlinx.coroutines.channels.Channel<WebsocketEvent>? = null

    override val events: kotlinx.coroutines.channels.Channel<WebsocketEvent>?
        get() = eventChannel

    override fun disconnect() {
        chat?.leave()
        eventChannel?.close()

        // Cleared so a later connect can run again and replace the closed event channel.
        chat = null
    }

    override fun connect() {
        // Repeat calls are no-ops while a channel is held.
        if (this.chat != null) return // already connected, exit

        this.chat = chatService.connectToChannel(chatId, userName)

        if (chat != null) {
            // Created only when chatService returned a channel; otherwise events keeps its
            // previous value, null or closed.
            eventChannel = kotlinx.coroutines.channels.Channel(10)
        }

        chat?.let { processedChat ->
            processedChat.join()
                .receive("ok") {
                    // A successful join is reported as a synthetic "join_reply" event carrying the
                    // server's reply payload.
                    this.onMessageReceived(
                        "join_reply",
                        it.payload
                    )
                }
                .receive("error") {
                    // disconnect already sets chat to null, so the default onError's leave finds
                    // no channel on this path.
                    this.disconnect()
                    this.chat = null
                    this.onError()
                }
            // Each server event below is forwarded under its own name; names not registered here
            // never reach events.
            processedChat.on("pin_message") {
                this.onMessageReceived(
                    "pin_message",
                    it.payload
                )
            }
            processedChat.on("unpin_message") {
                this.onMessageReceived(
                    "unpin_message",
                    it.payload
                )
            }
            processedChat.on("message") {
                this.onMessageReceived(
                    "message",
                    it.payload
                )
            }
            processedChat.on("leave") {
                this.onMessageReceived(
                    "leave",
                    it.payload
                )
            }
            processedChat.on("highlight_entity"){
                this.onMessageReceived(
                    "highlight_entity",
                    it.payload
                )
            }
            processedChat.on("unhighlight_entity"){
                this.onMessageReceived(
                    "unhighlight_entity",
                    it.payload
                )
            }
            processedChat.on("disable_entity"){
                this.onMessageReceived(
                    "disable_entity",
                    it.payload
                )
            }
            processedChat.on("enable_entity"){
                this.onMessageReceived(
                    "enable_entity",
                    it.payload
                )
            }
            processedChat.on("start_live_stream"){
                this.onMessageReceived(
                    "start_live_stream",
                    it.payload
                )
            }
            processedChat.on("pause_live_stream"){
                this.onMessageReceived(
                    "pause_live_stream",
                    it.payload
                )
            }
            processedChat.on("resume_live_stream"){
                this.onMessageReceived(
                    "resume_live_stream",
                    it.payload
                )
            }
            processedChat.on("complete_live_stream"){
                this.onMessageReceived(
                    "complete_live_stream",
                    it.payload
                )
            }
            processedChat.on("join_batch"){
                this.onMessageReceived(
                    "join_batch",
                    it.payload
                )
            }
            processedChat.on("heart_batch"){
                this.onMessageReceived(
                    "heart_batch",
                    it.payload
                )
            }
            processedChat.on("update_live_stream"){
                this.onMessageReceived(
                    "update_live_stream",
                    it.payload
                )
            }
        }
    }

    /**
     * Does nothing before connect or after disconnect.
     */
    override fun pushMessage(eventType: String, payload: Map<String, Any>) {
        if (chat == null) return
        chat?.let { processedChat ->
            processedChat.push(eventType, payload)
                .receive("ok") {
                    // Both ok and error replies are emitted under the pushed event type, so only
                    // the payload tells them apart.
                    this.onMessageReceived(eventType, it.payload)
                }
                .receive("error") {
                    this.onMessageReceived(eventType, it.payload)
                }
        }
    }

    /**
     * Sends from a new coroutine so callers never suspend; nothing is sent while no event channel
     * exists. The coroutine starts in the caller's thread, so events queue in the order they arrive.
     */
    open fun onMessageReceived(eventType: String, payload: Map<String, Any>) {
        GlobalScope.launch(start = CoroutineStart.UNDISPATCHED) {
            try {
                // Suspends while the 10-slot buffer is full, until a consumer reads; sends nothing
                // when no event channel exists.
                eventChannel?.send(WebsocketEvent(eventType, payload))
            } catch (e: ClosedSendChannelException) {
                // The event stream was closed by disconnect; the event is dropped.
            }
        }
    }

    /**
     * Called after a failed join; open so subclasses can replace the default leave.
     */
    open fun onError() {
        chat?.leave()
    }
}
