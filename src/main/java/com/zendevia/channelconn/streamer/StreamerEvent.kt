/*
 * Models the events a streamer flow emits: a Reset carrying the whole active set, or per-streamer
 * changes.
 */
package com.zendevia.channelconn.streamer

import com.zendevia.common.livestream.LivestreamStreamer

sealed interface StreamerEvent {
    data class Reset(val activeStreamers: Set<LivestreamStreamer>) : StreamerEvent

    /**
     * Groups the Join, Update and Leave events, each naming one streamer.
     */
    sealed interface Streamer : StreamerEvent {
        val streamer: LivestreamStreamer

        data class Join(override val streamer: LivestreamStreamer) : Streamer
        data class Update(override val streamer: LivestreamStreamer) : Streamer
        data class Leave(override val streamer: LivestreamStreamer) : Streamer
    }
}
