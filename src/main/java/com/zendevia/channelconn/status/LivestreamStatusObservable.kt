/*
 * Starts listening for livestream status events; isReplay is false unless the caller passes true.
 */
package com.zendevia.channelconn.status

internal interface LivestreamStatusObservable {
    suspend fun startListening(isReplay: Boolean = false): LivestreamStatusStartListeningResult
}
