/*
 * Declares a suspending call that starts listening and yields DisableEntityStartListeningResult.
 */
package com.zendevia.channelconn.entity;

import kotlin.coroutines.Continuation;

public interface DisableEntityObservable {

    Object startListening(Continuation<? super DisableEntityStartListeningResult> continuation);
}
