/*
 * Describes a websocket failure by channel, event and payload, plus optional status, joinRef,
 * throwable and body.
 */
package com.zendevia.network.websocket

data class WebSocketError(
    val channel: String,
    val eventType: String,
    val status: String?,
    val joinRef: String?,
    val payload: Map<String, Any?>,
    val throwable: Throwable? = null,
    val errorBody: String? = null
)
