/*
 * Request outcome: a string on success, or an exception with optional code and message.
 */
package com.zendevia.network.http

internal interface RequestState {
    data class Success(val value: String) : RequestState
    data class Error(
        val e: Exception,
        val code: Int = -1,
        val message: String = ""
    ) : RequestState
}
