/*
 * One websocket message: event type, payload map and an optional status.
 */
package com.zendevia.network.websocket

data class WebSocketMessage(
    val eventType: String,
    val payload: Map<String, Any?>,
    val status: String? = null
)
