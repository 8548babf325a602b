package com.velsalin.fireworklibrary.chat

import org.phoenixframework.Channel
import org.phoenixframework.Socket

/**
 * Service which manages the connection of the phoenix socket
 */
class ChatService(private val chatSocketUrl: String) {

    private var socket: Socket? = null

    /**
     * Connects to the websocket. This is the first step before connecting to
     * any channels
     */
    fun connectToSocket() {
        // Any earlier socket is disconnected and dropped first, so repeated calls never leave two
        // connections open.
        if (socket != null) {
            socket?.disconnect()
            socket = null
        }
        socket = Socket("$chatSocketUrl?guest_id=test_viewer")

        // use the callbacks to respond to events
        socket?.onOpen { }
        socket?.onError { _, _ -> }
        socket?.onClose { }

        socket?.connect()
    }

    /**
     * Connects to a Phoenix channel. This is called once the socket connection is established
     * @param streamId stream the chat service is connecting to
     * @param userName name of the user
     */
    fun connectToChannel(streamId: String, userName: String): Channel? {
        // Returns null until the socket reports connected. The returned channel still has to be
        // joined by the caller.
        if (socket?.isConnected == true) {
            return socket?.channel("live_stream:$streamId", mapOf("username" to userName))
        }
        return null
    }
}
