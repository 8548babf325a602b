package com.zendevia.channelconn.entity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend signature: returns the result directly or the coroutine suspension marker.
 */
public interface DisabledEntityObservable {
    /**
     * This function will start listening for disabled entity update events, and will return
     * [DisabledEntityStartListeningResult].
     */
    @Nullable
    Object startListening(@NotNull Continuation<? super DisabledEntityStartListeningResult> continuation);
}
