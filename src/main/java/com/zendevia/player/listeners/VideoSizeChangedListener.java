package com.zendevia.player.listeners;

import com.zendevia.player.common.AspectRatio;

/**
 * An interface to handle changes in video size playback progression.
 */
public interface VideoSizeChangedListener {
    /**
     * Called when the content's aspect ratio has changed.
     *
     * @param aspectRatio The new's video's aspect ratio
     */
    void onVideoSizeChanged(AspectRatio aspectRatio);
}
