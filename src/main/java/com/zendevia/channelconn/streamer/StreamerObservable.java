/*
 * Declares a suspending call that starts listening and yields StreamerStartListeningResult.
 */
package com.zendevia.channelconn.streamer;

import kotlin.coroutines.Continuation;

public interface StreamerObservable {

    Object startListening(Continuation<? super StreamerStartListeningResult> continuation);
}
