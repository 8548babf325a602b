/*
 * Plays an ad video asset through Android's MediaPlayer and turns player callbacks into the
 * loader's callbacks. prepare sets listeners, applies the tag's header overrides to the data
 * source and calls prepareAsync. Once the player is prepared, the error listener is swapped, so
 * errors before that point go to prepare's onFail and later ones go to onError. Completion passes
 * FALSE to onCancelled, the first rendered frame passes FALSE to onFinished, and each position
 * read above zero runs onPlaybackStarted. release stops, resets and releases the player, and the
 * released flag then blocks new surfaces.
 */
package com.zalnenor.android.min;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class MediaPlayerVideoPlayer extends AdLoader2 {
    /**
     * Created in the constructor and never reassigned; after release it cannot be used again.
     */
    public final MediaPlayer mediaPlayer;
    public final Consumer2 sampleListener;
    public final Runnable onPlaybackStarted;
    /**
     * Set only when MediaPlayer.release returned without throwing.
     */
    public boolean released = false;

    public MediaPlayerVideoPlayer(Context context, AdResponse tagAd, AssetData asset, Supplier requestIds, String playerContext, Consumer2 onFinished, Consumer2 onCancelled, Consumer2 onError, Consumer2 sampleListener, Runnable onPlaybackStarted) {
        super(context, tagAd, asset, requestIds, playerContext, onFinished, onCancelled, onError);
        this.sampleListener = sampleListener;
        this.onPlaybackStarted = onPlaybackStarted;
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public final void release() {
        // stop errors are swallowed so that the native player is still released.
        try {
            stop();
        } catch (IllegalStateException ignored) {
        }

        try {
            mediaPlayer.release();
            released = true;
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void setRenderTarget(RenderTarget textureConsumer) {
        if (released) {
            // a released player must not get a surface anymore
            return;
        }
        // A null target clears the player's surface; otherwise each call wraps the target's
        // surfaceTexture in a new Surface.
        if (textureConsumer == null) {
            mediaPlayer.setSurface(null);
        } else {
            Surface surface = new Surface(textureConsumer.surfaceTexture);
            mediaPlayer.setSurface(surface);
            surface.release();
        }
    }

    @Override
    public final void bindView(PlayerView view) {
        view.getTextureView().bringToFront();
        view.setForceHideVolumeControl(false);
    }

    @Override
    public final int getCurrentPosition() {
        // A read that throws, e.g. on a released player, yields 0, which also skips the started
        // callback.
        int t = 0;
        try {
            t = mediaPlayer.getCurrentPosition();
        } catch (Exception e) {
        }
        // The callback runs on every read with a positive position, not just the first, so it must
        // tolerate repeated calls.
        if (t > 0) {
            onPlaybackStarted.run();
        }
        return t;
    }

    @Override
    public final int getDuration() {
        try {
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public final void prepare(TaskDispatcher adapter, Runnable onPrepared, Consumer2 onFail) {
        Telemetry.getInstance()
                .getClass();

        // Listeners are set before prepareAsync so no prepare callback is missed; this error
        // listener reports to onFail until setErrorAndRun replaces it.
        mediaPlayer.setOnPreparedListener(mp -> onPreparedRun(adapter, onPrepared, mp));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> onErrorWithCallback(adapter, onFail, mp, what, extra));
        mediaPlayer.setOnCompletionListener(mp -> onCompletionRun(adapter, mp));
        mediaPlayer.setOnInfoListener(this::onInfo);

        // The asset must be a UriAsset; any other type throws ClassCastException outside the try
        // below.
        String source = ((UriAsset) asset).uri.toString();
        try {
            Map<String, String> headers = tagAd.getTagResponse().getTag().getConfig().getHeaderOverridesMap();
            // Sampling is decided by the tag response; the sample event records the request id,
            // the context, the width, the header overrides and the asset.
            if (tagAd.getTagResponse().getReportingShouldSample()) {
                sampleListener.accept(new VerboseSampleEvent((String) requestIds.get(), playerContext, tagAd.getTagResponse(), tagAd.width, headers, asset));
            }

            setDataSource(source, headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalStateException | SecurityException e) {
            release(); // the player is discarded after a failed setup
            // The failure carries the creative's error trackers with null entries dropped, or an
            // empty list when the creative has none.
            onFail.accept(new PrepareFailedEvent(
                    e,
                    source,
                    (String) requestIds.get(),
                    playerContext,
                    tagAd.getTagResponse(),
                    (Collection) Nulls.mapOr((List) tagAd.creative.getEvents()
                            .get(EventType.error), MediaPlayerVideoPlayer::sortedCopy, Collections.EMPTY_LIST)));
        }
    }

    @Override
    public final void start() {
        this.mediaPlayer.start();
    }

    @Override
    public final void stop() {
        try {
            // reset after stop returns the player to its idle state; any exception is ignored, so
            // stop does nothing harmful on a released or unprepared player.
            mediaPlayer.stop();
            mediaPlayer.reset();
        } catch (Exception ignored) {

        }
    }

    @Override
    public final void pause() {
        this.mediaPlayer.pause();
    }

    @Override
    public final void setVolume(VolumeState mode) {
        // Sound on uses full gain, and sound off mutes both channels while playback continues.
        float vol = mode.isEnabled() ? 1.f : 0.f;
        try {
            mediaPlayer.setVolume(vol, vol);
        } catch (IllegalStateException ignored) {
        }
    }

    public final void onPlaybackFailed() {
        onCancelled.accept(Boolean.FALSE);
    }

    public final void onCompletionRun(ConditionalRunner onVideoPrepared, MediaPlayer mp) {
        // Completion is routed through runIfReady of the dispatcher passed to prepare, and ends in
        // onPlaybackFailed.
        onVideoPrepared.runIfReady(() -> onPlaybackFailed());
    }

    public final void onPreparedRun(ConditionalRunner onVideoPrepared, Runnable onReady, MediaPlayer mp) {
        // When prepared, setErrorAndRun switches error handling before onReady runs, so an error
        // raised during the ready callback already goes to onError.
        onVideoPrepared.runIfReady(() -> setErrorAndRun(onVideoPrepared, onReady));
    }

    public final void reportPlaybackError(int what, int extra, Consumer2 cb) {
        // Builds the pre-prepare error with the creative's non-null error trackers; when sampling
        // is on, a failed-asset event marked ErrorReasonMediaPlaybackFailed goes out before the
        // callback gets the error.
        PlaybackError errorEvent = new PlaybackError(
                what,
                extra,
                (String) requestIds.get(),
                playerContext,
                tagAd.getTagResponse(),
                (Collection) Nulls.mapOr((List) tagAd.creative.getEvents()
                        .get(EventType.error), MediaPlayerVideoPlayer::filterList, Collections.EMPTY_LIST));
        if (tagAd.getTagResponse().getReportingShouldSample()) {
            sampleListener.accept(new VerboseVastAssetFailedAd((String) requestIds.get(), playerContext, tagAd.getTagResponse(), tagAd.width, asset, errorEvent, ErrorReason.ErrorReasonMediaPlaybackFailed));
        }
        cb.accept(errorEvent);
    }

    public final void setErrorAndRun(ConditionalRunner onVideoPrepared, Runnable onReady) {
        Telemetry.getInstance()
                .getClass();

        // From here on, player errors go to onError through reportError instead of to prepare's
        // onFail.
        mediaPlayer.setOnErrorListener((mp, what, extra) -> onErrorRun(onVideoPrepared, mp, what, extra));
        onReady.run();
    }

    public final boolean onErrorRun(ConditionalRunner onVideoPrepared, MediaPlayer mp, int what, int extra) {
        onVideoPrepared.runIfReady(
                () -> reportError(what, extra)
        );
        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener, and an error never triggers onCancelled.
        return true;
    }

    public final void reportError(int what, int extra) {
        // Errors after preparation carry the same kind of PlaybackError with null error trackers
        // filtered out, but no sample event is sent.
        onError.accept(new PlaybackError(what, extra, (String) requestIds.get(), playerContext, tagAd.getTagResponse(), (Collection) Nulls.mapOr((List) tagAd.creative.getEvents().get(EventType.error), MediaPlayerVideoPlayer::uniqueCopy, Collections.EMPTY_LIST)));
    }

    public final boolean onErrorWithCallback(ConditionalRunner onVideoPrepared, Consumer2 cb, MediaPlayer mp, int what, int extra) {
        onVideoPrepared.runIfReady(
                () -> reportPlaybackError(what, extra, cb)
        );
        return true;
    }

    public final void setDataSource(String source, Map<String, String> headers) throws IOException {
        Objects.toString(headers);
        // the variant with headers is looked up by reflection, with the context based variant as fallback
        try {
            // An exception from either the lookup or the invoked call itself, including a wrapped
            // IOException, falls back to the context variant, whose IOException propagates to
            // prepare.
            mediaPlayer.getClass().getMethod("setDataSource", String.class, Map.class).invoke(mediaPlayer, source, headers);
        } catch (Exception ignored) {
            Uri uri = Uri.parse(source);
            mediaPlayer.setDataSource(context, uri, headers);
        }
    }

    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Only the first-frame rendering info is consumed; returning false for other codes leaves
        // them unhandled.
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            onFinished.accept(Boolean.FALSE);
            return true;
        }
        return false;
    }

    /**
     * Drops null entries; uniqueCopy and sortedCopy below do exactly the same.
     */
    public static List filterList(List input) {
        return ObjectList.of(input).filtered(Objects::nonNull).items;
    }

    public static List uniqueCopy(List input) {
        return ObjectList.of(input).filtered(Objects::nonNull).items;
    }

    public static List sortedCopy(List input) {
        return ObjectList.of(input).filtered(Objects::nonNull).items;
    }
}
