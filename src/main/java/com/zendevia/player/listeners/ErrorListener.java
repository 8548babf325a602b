package com.zendevia.player.listeners;

import androidx.annotation.NonNull;

import com.zendevia.player.common.Playable;
import com.zendevia.player.errors.PlayerError;

/**
 * An interface to handle the error while the playback.
 */
public interface ErrorListener {

    /**
     * Called when some error happens during the video playback.
     *
     * @param error The error happened during the playback.
     * @param playable The video which was played.
     */
    void onError(@NonNull PlayerError error, @NonNull Playable playable);
}
