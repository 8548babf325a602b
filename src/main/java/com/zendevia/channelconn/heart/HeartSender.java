/*
 * Declares a suspending call that sends a heart and yields a LivestreamEventResult.
 */
package com.zendevia.channelconn.heart;

import com.zendevia.channelconn.LivestreamEventResult;

import kotlin.coroutines.Continuation;

public interface HeartSender {

    Object sendHeart(Continuation<? super LivestreamEventResult> continuation);
}
