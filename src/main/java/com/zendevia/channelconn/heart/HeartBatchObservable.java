/*
 * Declares a suspending call that starts listening and yields HeartBatchStartListeningResult.
 */
package com.zendevia.channelconn.heart;

import kotlin.coroutines.Continuation;

public interface HeartBatchObservable {

    Object startListening(Continuation<? super HeartBatchStartListeningResult> continuation);
}
