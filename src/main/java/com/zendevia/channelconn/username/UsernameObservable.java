/*
 * Declares a suspending call that starts listening and yields UsernameStartListeningResult.
 */
package com.zendevia.channelconn.username;

import kotlin.coroutines.Continuation;

public interface UsernameObservable {

    Object startListening(Continuation<? super UsernameStartListeningResult> continuation);
}
