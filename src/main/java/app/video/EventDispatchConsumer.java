/*
 * Runs one of many player actions on the object passed to accept, chosen by the id fixed at
 * construction. Low ids forward to DI registry helpers or to single listener callbacks, and the
 * next ids toggle the progress indicator. Ids 23 to 27 handle presenter events (skip, pause,
 * error, complete, resume): they log, fire VAST tracking, notify the listener through a new
 * instance of this class, report to the player model and feed the state machine. Id 28 tears down
 * a player holder, and every other id toggles mute.
 */
package app.video;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VastPlayerListenerEvent;
import com.smaato.sdk.video.vast.model.VastEvent;
import com.smaato.sdk.video.vast.vastplayer.DiPlayerLayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class EventDispatchConsumer implements Consumer {

    /**
     * Values 0 to 28 have their own cases. Any other value, negative ones included, falls to the
     * mute toggle.
     */
    public final int eventId;

    public EventDispatchConsumer(int i) {
        this.eventId = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.eventId) {
            // Ids 0 to 5 each pass a DI registry to a different static player-layer helper.
            case 0:
                DiPlayerLayer.t((DiRegistry) obj);
                return;
            case 1:
                DiPlayerLayer.k((DiRegistry) obj);
                return;
            case 2:
                DiPlayerLayer.f((DiRegistry) obj);
                return;
            case 3:
                DiPlayerLayer.w((DiRegistry) obj);
                return;
            case 4:
                DiPlayerLayer.b((DiRegistry) obj);
                return;
            case 5:
                DiPlayerLayer.e((DiRegistry) obj);
                return;
            // Ids 6 to 16 each call one listener callback. Ids 23, 24, 26 and 27 use 12, 14, 15
            // and 16 to fan events out to the listener, and StartOrClickConsumer uses 11.
            case 6:
                ((VastVideoPlayer.EventListener) obj).onCompanionShown();
                return;
            case 7:
                ((VastVideoPlayer.EventListener) obj).onUnmute();
                return;
            case 8:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
            case 9:
                ((VastVideoPlayer.EventListener) obj).onClose();
                return;
            case 10:
                ((VastVideoPlayer.EventListener) obj).onAdError();
                return;
            case 11:
                ((VastVideoPlayer.EventListener) obj).onAdClick();
                return;
            case 12:
                ((VastVideoPlayer.EventListener) obj).onSkipped();
                return;
            case 13:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
            case 14:
                ((VastVideoPlayer.EventListener) obj).onPaused();
                return;
            case 15:
                ((VastVideoPlayer.EventListener) obj).onComplete();
                return;
            case 16:
                ((VastVideoPlayer.EventListener) obj).onResumed();
                return;
            // Ids 17 and 18 pass the ad view to static presenter helpers.
            case 17:
                VastVideoPlayerPresenter.d((VastVideoAdPlayerView) obj);
                return;
            case 18:
                VastVideoPlayerPresenter.a((VastVideoAdPlayerView) obj);
                return;
            // Ids 19 and 20 both show the indicator and ids 21 and 22 both hide it, so either id
            // of a pair gives the same result.
            case 19:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 20:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(true);
                return;
            case 21:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            case 22:
                ((VastVideoAdPlayerView) obj).showProgressIndicator(false);
                return;
            // Skip handling fires the VAST SKIP event and notifies the listener held in model.c,
            // if any, through id 12. It then reports the skipped event and feeds VIDEO_SKIPPED to
            // the state machine last.
            case 23:
                PresenterWrapper presenterWrapper = (PresenterWrapper) obj;
                presenterWrapper.presenter.logger.debug(LogDomain.VAST, "onVideoSkipped", new Object[0]);
                com.smaato.sdk.video.vast.vastplayer.a_2 model = presenterWrapper.presenter.videoPlayerModel;
                model.a.triggerEventByName(VastEvent.SKIP, model.a());
                Objects.onNotNull(model.c.get(), new EventDispatchConsumer(12));
                model.b(VastPlayerListenerEvent.SMAATO_VIDEO_SKIPPED);
                presenterWrapper.presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.VIDEO_SKIPPED);
                return;
            // Pause handling follows the skip steps but sends nothing to the state machine.
            case 24:
                PresenterWrapper presenterWrapper2 = (PresenterWrapper) obj;
                presenterWrapper2.presenter.logger.debug(LogDomain.VAST, "onVideoPaused", new Object[0]);
                com.smaato.sdk.video.vast.vastplayer.a_2 model2 = presenterWrapper2.presenter.videoPlayerModel;
                model2.a.triggerEventByName(VastEvent.PAUSE, model2.a());
                Objects.onNotNull(model2.c.get(), new EventDispatchConsumer(14));
                model2.b(VastPlayerListenerEvent.SMAATO_VIDEO_PAUSED);
                return;
            // Error handling logs at error level, passes 400 to model.d and then feeds ERROR to
            // the state machine.
            case 25:
                PresenterWrapper presenterWrapper3 = (PresenterWrapper) obj;
                presenterWrapper3.presenter.logger.error(LogDomain.VAST, "onVideoError", new Object[0]);
                com.smaato.sdk.video.vast.vastplayer.a_2 model25 = presenterWrapper3.presenter.videoPlayerModel;
                model25.d(400);
                presenterWrapper3.presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.ERROR);
                return;
            // Here the listener is notified before the VAST COMPLETE event fires, the reverse of
            // the skip and pause order.
            case 26:
                PresenterWrapper presenterWrapper4 = (PresenterWrapper) obj;
                presenterWrapper4.presenter.logger.debug(LogDomain.VAST, "onVideoCompleted", new Object[0]);
                com.smaato.sdk.video.vast.vastplayer.a_2 model26 = presenterWrapper4.presenter.videoPlayerModel;
                Objects.onNotNull(model26.c.get(), new EventDispatchConsumer(15));
                model26.a.triggerEventByName(VastEvent.COMPLETE, model26.a());
                model26.b(VastPlayerListenerEvent.SMAATO_VIDEO_COMPLETED);
                // The view reference may be null, or may no longer hold the view, so both are
                // checked before the icon is hidden. Visibility 8 is View.GONE.
                VastVideoAdPlayerView vastVideoAdPlayerViewM = null;
                if (presenterWrapper4.presenter.vastVideoPlayerViewReference != null) {
                    vastVideoAdPlayerViewM = (VastVideoAdPlayerView) presenterWrapper4.presenter.vastVideoPlayerViewReference.get();
                }
                if (vastVideoAdPlayerViewM != null && vastVideoAdPlayerViewM.getIconView() != null) {
                    vastVideoAdPlayerViewM.getIconView().setVisibility(8);
                }
                presenterWrapper4.presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.VIDEO_COMPLETED);
                return;
            // Resume feeds RESUME to the state machine first, before the VAST event and the
            // listener, whereas skip feeds the state machine last.
            case 27:
                PresenterWrapper presenterWrapper5 = (PresenterWrapper) obj;
                presenterWrapper5.presenter.logger.debug(LogDomain.VAST, "onVideoResumed", new Object[0]);
                presenterWrapper5.presenter.vastVideoPlayerStateMachine.onEvent(PlayerEvent.RESUME);
                com.smaato.sdk.video.vast.vastplayer.a_2 model27 = presenterWrapper5.presenter.videoPlayerModel;
                model27.a.triggerEventByName(VastEvent.RESUME, model27.a());
                Objects.onNotNull(model27.c.get(), new EventDispatchConsumer(16));
                model27.b(VastPlayerListenerEvent.SMAATO_VIDEO_RESUMED);
                return;
            // Teardown runs the skip handling (id 23) on holder.e when it is non-null, clears g,
            // then stops and releases the player.
            case 28:
                com.smaato.sdk.video.vast.vastplayer.d_2 videoPlayerHolder = (com.smaato.sdk.video.vast.vastplayer.d_2) obj;
                Objects.onNotNull(videoPlayerHolder.e, new EventDispatchConsumer(23));
                videoPlayerHolder.g.clear();
                VideoPlayer vpaidPlayer = videoPlayerHolder.a;
                vpaidPlayer.stop();
                vpaidPlayer.release();
                return;
            // Toggles mute: a volume of exactly 0 becomes 1, and any other volume, such as 0.4,
            // becomes 0.
            default:
                VideoPlayer vpaidPlayer2 = ((com.smaato.sdk.video.vast.vastplayer.d_2) obj).a;
                vpaidPlayer2.setVolume(((double) vpaidPlayer2.getCurrentVolume()) == 0.0d ? 1.0f : 0.0f);
                return;
        }
    }
}
