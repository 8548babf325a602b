/*
 * Outcome of starting to listen for usernames: an event flow, or an optional cause and reason.
 */
package com.zendevia.channelconn.username

import kotlinx.coroutines.flow.Flow

sealed interface UsernameStartListeningResult {
    data class Success(val usernameFlow: Flow<UsernameEvent>) : UsernameStartListeningResult
    data class Failed(val throwable: Throwable?, val reason: String?) : UsernameStartListeningResult
}
