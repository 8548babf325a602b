package com.zendevia.ads.player.fwai;

import com.zendevia.player.common.PlayerView;

/**
 * Player view contract for the fwai ad player, adding title, preparation and load-failure calls.
 */
public interface FwaiPlayerView extends PlayerView {

    /**
     * Prepares the title to be shown in the player.
     *
     * @param videoTitle - title of the video.
     */
    void prepareTitle(String videoTitle);

    /**
     * Prepares the player view.
     */
    void prepareView();

    /**
     * Called when the video failed to load.
     */
    void videoFailedToLoad();
}
