/*
 * Username update outcome: the new name, or an error message and optional cause.
 */
package com.zendevia.channelconn.username

sealed interface UsernameUpdaterResult {
    data class Success(val newUsername: String) : UsernameUpdaterResult
    data class Failed(val errorMessage: String, val throwable: Throwable?) : UsernameUpdaterResult
}
