/*
 * Outcome of starting to listen for livestream status: a flow of status events on success, or an
 * optional throwable and reason on failure.
 */
package com.zendevia.channelconn.status

import kotlinx.coroutines.flow.Flow

internal sealed interface LivestreamStatusStartListeningResult {
    data class Success(
        val livestreamStatusEventFlow: Flow<LivestreamStatusEvent>
    ) : LivestreamStatusStartListeningResult
    data class Failed(
        val throwable: Throwable?,
        val reason: String?,
    ) : LivestreamStatusStartListeningResult
}
