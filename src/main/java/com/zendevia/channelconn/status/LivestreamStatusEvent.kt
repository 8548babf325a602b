/*
 * Models livestream status events and maps each one to a LivestreamStatus, with the replay flag
 * deciding how a completed livestream is reported.
 */
package com.zendevia.channelconn.status

import com.zendevia.common.livestream.LivestreamStatus
import com.zendevia.common.livestream.MultihostLivestreamProviderPayload

internal sealed interface LivestreamStatusEvent {
    object Idle : LivestreamStatusEvent
    data class Activated(val payload: MultihostLivestreamProviderPayload?) : LivestreamStatusEvent
    object Paused : LivestreamStatusEvent
    object Resume : LivestreamStatusEvent
    data class CompleteLivestream(val replayUrl: String?) : LivestreamStatusEvent
    data class UpdateLivestream(val replayUrl: String?) : LivestreamStatusEvent

    /**
     * UpdateLivestream falls to the else branch and gives null, and no payload or replay URL is
     * read here; for example, CompleteLivestream with isReplay true gives REPLAY, and with false
     * gives COMPLETED.
     */
    fun mapToStatus(isReplay: Boolean): LivestreamStatus? = when (this) {
        is Activated -> LivestreamStatus.ACTIVE
        is CompleteLivestream -> {
            if (isReplay) {
                LivestreamStatus.REPLAY
            } else {
                LivestreamStatus.COMPLETED
            }
        }
        Paused -> LivestreamStatus.PAUSED
        Resume -> LivestreamStatus.ACTIVE
        Idle -> LivestreamStatus.IDLE
        else -> null
    }
}
