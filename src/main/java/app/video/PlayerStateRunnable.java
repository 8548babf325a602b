/*
 * A runnable that passes its player view and stored flag to one of two static VideoPlayerView
 * helpers: action 0 to the first, any other value to the second.
 */
package app.video;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class PlayerStateRunnable implements Runnable {
    public final VideoPlayerView playerView;
    public final boolean flag;
    public final int action;

    public PlayerStateRunnable(VideoPlayerView videoPlayerView, boolean z, int i) {
        this.action = i;
        this.playerView = videoPlayerView;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                VideoPlayerView.o(playerView, flag);
                return;
            default:
                VideoPlayerView.c(playerView, flag);
                return;
        }
    }
}
