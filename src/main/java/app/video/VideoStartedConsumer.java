/*
 * Tells a VideoPlayerListener that the video started, passing the stored duration and volume plus
 * a TaskRunner built from the model with id 7.
 */
package app.video;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VideoAdViewFactory;

import app.dispatch7.TaskRunner;

public final class VideoStartedConsumer implements Consumer {

    public final com.smaato.sdk.video.vast.vastplayer.a_2 model;

    /**
     * The second argument is the duration and the third the volume. They are assigned in reverse
     * order but each to its matching field.
     */
    public VideoStartedConsumer(final com.smaato.sdk.video.vast.vastplayer.a_2 model, final float f2, final float f3) {
        this.model = model;
        this.volume = f3;
        this.duration = f2;
    }

    @Override
    public final void accept(final Object obj) {
        ((VideoAdViewFactory.VideoPlayerListener) obj).onVideoStarted(duration, volume,
                new TaskRunner(model, 7));
    }

    public final float volume;

    public final float duration;
}
