/*
 * A two-mode consumer. Action 0 sends onStart with the stored duration and volume to a player
 * listener. Any other action handles a click for the presenter inside a PresenterWrapper, and the
 * two floats are then written into the model.
 */
package app.video;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class StartOrClickConsumer implements Consumer {

    /**
     * 0 selects the start callback, and every other value selects the click path.
     */
    public final int action;
    public final float startDuration;
    public final float startVolume;

    public StartOrClickConsumer(int i, float f2, float f3) {
        this.action = i;
        this.startDuration = f2;
        this.startVolume = f3;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.action) {
            case 0:
                float f2 = this.startDuration;
                ((VastVideoPlayer.EventListener) obj).onStart(f2, this.startVolume);
                return;
            default:
                PresenterWrapper source = (PresenterWrapper) obj;
                VastVideoPlayerPresenter presenter = source.presenter;
                // The state machine sees CLICKED before any check on the model, so this step
                // happens even when tracking is skipped.
                presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.CLICKED);
                // The view is read from a reference and may be gone, in which case onNotNull skips
                // showing the indicator (id 19).
                Objects.onNotNull((VastVideoAdPlayerView) presenter.vastVideoPlayerViewReference.get(), new
                        EventDispatchConsumer(19));
                com.smaato.sdk.video.vast.vastplayer.a_2 model = presenter.videoPlayerModel;
                // Both callbacks wrap the same source wrapper: 0 is passed to model.d as the
                // success callback and 1 as the failure callback.
                TopNewsUiState onSuccess = new
                        TopNewsUiState(source, 0);
                TopNewsUiState onFailure = new
                        TopNewsUiState(source, 1);
                // When e is false, only the state change and the indicator step above take effect.
                // No tracking, listener call or model.d call runs.
                if (model.e) {
                    model.i = startDuration;
                    model.j = startVolume;
                    model.c(VastBeaconEvent.SMAATO_VIDEO_CLICK_TRACKING);
                    model.b(VastPlayerListenerEvent.SMAATO_VIDEO_CLICKED);
                    Objects.onNotNull(model.c.get(), new EventDispatchConsumer(11));
                    model.d.a(null, onSuccess, onFailure);
                    return;
                }
                return;
        }
    }
}
