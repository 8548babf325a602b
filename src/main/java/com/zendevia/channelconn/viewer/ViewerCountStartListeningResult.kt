/*
 * Outcome of starting to listen for viewer counts: an event flow on success, otherwise an optional
 * throwable and reason.
 */
package com.zendevia.channelconn.viewer

import kotlinx.coroutines.flow.Flow

internal sealed interface ViewerCountStartListeningResult {
    data class Success(val viewerCountEventFlow: Flow<ViewerCountEvent>) : ViewerCountStartListeningResult
    data class Failed(val throwable: Throwable?, val reason: String?) : ViewerCountStartListeningResult
}
