/*
 * Passes its Surface and a player holder to one of two static VideoPlayerView helpers: action 0 to
 * the first, any other value to the second.
 */
package app.video;

import android.view.Surface;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class SurfaceConsumer implements Consumer {

    public final int action;
    public final Surface surface;

    public SurfaceConsumer(Surface surface, int i) {
        this.action = i;
        this.surface = surface;
    }

    /**
     * obj must be the holder type named in both casts, or the cast throws.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                VideoPlayerView.i(this.surface, (com.smaato.sdk.video.vast.vastplayer.d_2) obj);
                return;
            default:
                VideoPlayerView.q(this.surface, (com.smaato.sdk.video.vast.vastplayer.d_2) obj);
                return;
        }
    }
}
