/*
 * Event type for username flows; its one case carries a username.
 */
package com.zendevia.channelconn.username

sealed interface UsernameEvent {
    data class Username(val username: String) : UsernameEvent
}
