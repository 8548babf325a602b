/*
 * Completion listener for in-feed video that decides what happens when playback ends. A cover in
 * headline state slides off screen, then is removed and the ad closes. Otherwise an available end
 * card replaces the video, or playback restarts.
 */
package com.calsavex.ads.ads;

import android.view.ViewGroup;

import com.calsavex.ads.ads.components.BaseMediaPlayer;

class VideoCompletionListener extends BaseMediaPlayer.OnCompletionListener {
    /**
     * Reached only through InfeedVideo's static accessors, because its player and cover layout are
     * private.
     */
    final Infeed.InfeedVideo video;

    public VideoCompletionListener(Infeed.InfeedVideo video) {
        this.video = video;
    }

    public static void dismiss(VideoCompletionListener listener) {
        listener.removeCoverAndClose();
    }

    @Override
    public void onComplete() {
        if (Infeed.InfeedVideo.getCoverLayout(video).isInHeadlineState()) {
            // Slide the headline cover out of view, then remove it and close the ad
            final Runnable endAction = () -> removeCoverAndClose();
            Infeed.InfeedVideo.getCoverLayout(video).animate()
                    .withEndAction(endAction)
                    .y(-Infeed.InfeedVideo.getCoverLayout(video).getHeight())
                    .setDuration(500)
                    .start();
        } else {
            if (Infeed.InfeedVideo.hasEndCard(video)) {
                // The listener removes itself first, so the player it stops during the end card
                // swap cannot trigger it again.
                Infeed.InfeedVideo.getPlayerForListener(video).removeOnCompleteListener(this);
                video.replaceVideoWithEndcard();
            } else {
                // Without an end card the video restarts, so it keeps playing until the ad is
                // closed.
                Infeed.InfeedVideo.getPlayerRestart(video).reStart();
            }
        }
    }

    private void removeCoverAndClose() {
        // The cover is detached only if it still has a parent; the ad closes either way, which
        // also clears its cover layout.
        if (Infeed.InfeedVideo.getCoverLayout(video).getParent() != null) {
            ((ViewGroup) Infeed.InfeedVideo.getCoverLayout(video).getParent()).removeView(Infeed.InfeedVideo.getCoverLayout(video));
        }
        video.close();
    }
}
