package com.zendevia.player.listeners;

/**
 * An interface to handle seek in video playback progression.
 */
public interface SeekListener {

    /**
     * Called when a video is seek to a specific position.
     *
     * @param positionMs A value describing the position the video has been seek to.
     */
    void onPositionDiscontinuity(long positionMs);
}
