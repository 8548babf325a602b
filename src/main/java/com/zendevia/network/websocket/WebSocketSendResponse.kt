/*
 * Sealed result of a WebSocket send: the sent message on success, or the error on failure.
 */
package com.zendevia.network.websocket

internal sealed interface WebSocketSendResponse {
    data class Success(val webSocketMessage: WebSocketMessage) : WebSocketSendResponse
    data class Failed(val webSocketError: WebSocketError) : WebSocketSendResponse
}
