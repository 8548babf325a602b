package com.zendevia.channelconn.chat;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend signature: the return is either the result or the coroutine suspension marker.
 */
public interface PinnedMessageObservable {
    /**
     * Attempts to initiate pinned message observing.
     *
     * @return a [PinnedMessageStartListeningResult] describing the outcome of the call
     */
    @Nullable
    Object startListening(@NotNull Continuation<? super PinnedMessageStartListeningResult> continuation);
}
