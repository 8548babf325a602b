/*
 * A click listener that passes its player view and the clicked View to one of two static
 * VideoPlayerView helpers: action 0 to the first, any other value to the second.
 */
package app.video;

import android.view.View;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class PlayerClickListener implements View.OnClickListener {
    public final VideoPlayerView playerView;
    public final int action;

    public PlayerClickListener(VideoPlayerView videoPlayerView, int i) {
        this.action = i;
        this.playerView = videoPlayerView;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                VideoPlayerView.t(playerView, v);
                return;
            default:
                VideoPlayerView.d(playerView, v);
                return;
        }
    }
}
