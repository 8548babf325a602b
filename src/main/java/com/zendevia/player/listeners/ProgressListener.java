package com.zendevia.player.listeners;

import androidx.annotation.NonNull;

import com.zendevia.player.common.Progress;

/**
 * An interface to handle changes in video playback progression.
 */
public interface ProgressListener {

    /**
     * Called when the video progress of a playback is being changed.
     *
     * @param progress A value describing the status of the current progress.
     */
    void onProgressChanged(@NonNull Progress progress);
}
