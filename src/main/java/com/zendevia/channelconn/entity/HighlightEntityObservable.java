/*
 * Declares a suspending call that starts listening and yields HighlightEntityStartListeningResult.
 */
package com.zendevia.channelconn.entity;

import kotlin.coroutines.Continuation;

public interface HighlightEntityObservable {
    Object startListening(Continuation<? super HighlightEntityStartListeningResult> continuation);
}
