/*
 * Outcome of starting to listen: a flow of heart batch events on success, or an optional throwable
 * and reason on failure.
 */
package com.zendevia.channelconn.heart

import kotlinx.coroutines.flow.Flow

internal sealed interface HeartBatchStartListeningResult {
    data class Success(
        val heartBatchEventFlow: Flow<HeartBatchEvent>,
    ) : HeartBatchStartListeningResult
    data class Failed(
        val throwable: Throwable?,
        val reason: String?,
    ) : HeartBatchStartListeningResult
}
