/*
 * Outcome of starting to listen for streamers: an event flow, or an optional cause and reason.
 */
package com.zendevia.channelconn.streamer

import kotlinx.coroutines.flow.Flow

sealed interface StreamerStartListeningResult {
    data class Success(val streamerEventFlow: Flow<StreamerEvent>) : StreamerStartListeningResult
    data class Failed(val throwable: Throwable?, val reason: String?) : StreamerStartListeningResult
}
