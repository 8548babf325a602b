package com.zendevia.channelconn.entity;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Kotlin suspend signature: the Object returned is either the result or the suspension marker.
 */
public interface HighlightedEntityObservable {
    /**
     * This function will start listening for highlighted entity update events, and will return
     * [HighlightedEntityStartListeningResult].
     */
    @Nullable
    Object startListening(@NotNull Continuation<? super HighlightedEntityStartListeningResult> continuation);
}
