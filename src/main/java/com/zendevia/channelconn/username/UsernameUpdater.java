/*
 * Declares a suspending call that submits a new username and yields UsernameUpdaterResult.
 */
package com.zendevia.channelconn.username;

import kotlin.coroutines.Continuation;

public interface UsernameUpdater {

    Object updateUsername(String username, Continuation<? super UsernameUpdaterResult> continuation);
}
