package app.video;

import com.smaato.sdk.video.vast.vastplayer.SkipButtonVisibilityManager;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

/**
 * {@link SkipButtonVisibilityManager} that hides the mute button and progress bar once the video completes.
 */
public final class SkipButtonVisibilityManagerImpl extends SkipButtonVisibilityManager {

    /**
     * Progress updates change nothing. Only completion alters the view.
     */
    @Override
    public final void onProgressChange(long j, VideoPlayerView videoPlayerView) {
    }

    @Override
    public final void onVideoComplete(VideoPlayerView videoPlayerView) {
        videoPlayerView.hideMuteButton();
        videoPlayerView.hideProgressBar();
    }
}
