/*
 * Immutable value type for one chat entry; equality and hashing compare all five fields.
 */
package com.zendevia.common.livestream

data class LivestreamChatMessage(
    val id: String,
    val elapsedTime: Double,
    val username: String,
    val userType: String,
    val text: String
)
