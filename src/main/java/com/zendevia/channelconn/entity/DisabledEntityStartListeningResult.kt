/*
 * Result of starting to listen for disabled entities: Success supplies the DisabledEntityEvent
 * flow, and Failed carries a throwable and reason, either of which may be null.
 */
package com.zendevia.channelconn.entity

import kotlinx.coroutines.flow.Flow

sealed interface DisabledEntityStartListeningResult {

    data class Success(val disabledEntityEventFlow: Flow<DisabledEntityEvent>) : DisabledEntityStartListeningResult

    data class Failed(
        val throwable: Throwable?,
        val reason: String?,
    ) : DisabledEntityStartListeningResult
}
