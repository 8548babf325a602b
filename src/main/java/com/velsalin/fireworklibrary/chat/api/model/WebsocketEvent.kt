/*
 * Event holding a type string and an optional untyped key-value payload.
 */
package com.velsalin.fireworklibrary.chat.api.model

data class WebsocketEvent(
    val eventType: String,
    val payload: Map<String, Any>?
)
