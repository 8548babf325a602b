/*
 * A runnable that calls one of four static VideoPlayerView helpers on its view, picked by action.
 * Actions 0, 1 and 2 each have a case, and any other value reaches the last helper.
 */
package app.video;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class PlayerActionRunnable implements Runnable {

    public final int action;
    public final VideoPlayerView playerView;

    public PlayerActionRunnable(VideoPlayerView videoPlayerView, int i) {
        this.action = i;
        this.playerView = videoPlayerView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VideoPlayerView.e(this.playerView);
                return;
            case 1:
                VideoPlayerView.g(this.playerView);
                return;
            case 2:
                VideoPlayerView.m(this.playerView);
                return;
            default:
                VideoPlayerView.j(this.playerView);
                return;
        }
    }
}
