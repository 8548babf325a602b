package com.zendevia.player.listeners;

/**
 * An interface to handle changes in video playback's volume.
 */
public interface VolumeListener {

    /**
     * Called when the playback's volume is being changed.
     *
     * @param volume     The new's playback's volume.
     */
    void onVolumeChanged(float volume);
}
