/*
 * Declares a suspending call that starts listening and yields ViewerCountStartListeningResult.
 */
package com.zendevia.channelconn.viewer;

import kotlin.coroutines.Continuation;

public interface ViewerCountObservable {
    Object startListening(Continuation<? super ViewerCountStartListeningResult> continuation);
}
