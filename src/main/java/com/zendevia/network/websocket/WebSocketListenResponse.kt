/*
 * Listen result: either a Flow of WebSocketMessage values or the WebSocketError for the failure.
 */
package com.zendevia.network.websocket

import kotlinx.coroutines.flow.Flow

interface WebSocketListenResponse {
    data class Success(val messageFlow: Flow<WebSocketMessage>) : WebSocketListenResponse
    data class Failed(val wsError: WebSocketError) : WebSocketListenResponse
}
