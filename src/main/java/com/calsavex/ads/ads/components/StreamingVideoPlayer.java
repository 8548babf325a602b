/*
 * Plays video from a Uri through a player object that prepareMediaPlayer builds and stores in
 * exoPlayer. The calls come in order. prepareMediaPlayer creates the player and attaches two
 * listeners: one reports readiness or an error to the caller, and the other passes each nonzero
 * video size to adjustVideoSize. onSurfaceCreated then binds the drawing surface, starts the
 * session and resumes. startVideoSession adds a one-time listener that turns the end state into
 * onPlayerComplete and errors into onErrorListeners callbacks. pause, resume and reStart drive the
 * player and the base-class timer and signal VideoEvents names. stop nulls the field, after which
 * isPlaying and isReadyToPlay report false and getMediaDuration returns the constructor's
 * duration.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Metadata;

import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;

import app.ads3.c0_2;
import app.ads3.n_2;
import app.ads3.o_2;

import gi.h0_2;
import gi.y0_2;

import java.util.List;

import ay.a_2;

import w5.a0_2;
import w5.b0_2;
import w5.d0_2;
import w5.e0_2;
import w5.e_2;
import w5.f0_2;
import w5.i0_2;
import w5.j0_2;
import w5.j_2;
import w5.o0_2;
import w5.q0;
import w5.t0_2;
import w5.u_2;
import w5.w_2;
import w5.z_2;

import y5.c_2;

public class StreamingVideoPlayer extends VideoPlayer {
    /**
     * Fallback width that getVideoWidth returns while the player reports a width of 0, for example
     * before any video size is known.
     */
    private final int defaultWidth;
    /**
     * Fallback height, used by getVideoHeight in the same way as defaultWidth.
     */
    private final int defaultHeight;
    /**
     * Null until prepareMediaPlayer runs, and null again after a successful stop. The anonymous
     * listeners read it through getExoPlayer, so they see that null rather than a reference
     * captured earlier.
     */
    private o_2 exoPlayer;

    /**
     * The base class keeps duration, and getMediaDuration returns it when the player has no loaded
     * item or has been stopped.
     */
    public StreamingVideoPlayer(double duration, boolean startWithSound, int defaultWidth, int defaultHeight) {
        super(duration, startWithSound);
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    /**
     * Overwrites any earlier exoPlayer with a new one for this uri. The caller learns the outcome
     * only through listener, when the player reaches state 3 or raises an error.
     */
    @Override
    public void prepareMediaPlayer(Context context, Uri uri, OnMediaPlayerPreparedListener listener) {

        exoPlayer = new n_2(context).a();

        // Wraps the uri in a single media item, which is handed to the player before any listener
        // is attached.
        y0_2 media = h0_2.p(u_2.a(uri));

        ((c0_2) exoPlayer).A1();
        ((c0_2) exoPlayer).t1(((c0_2) exoPlayer).W0(media), true);
        ((c0_2) exoPlayer).A1();

        o_2 player = this.exoPlayer;
        // Reports preparation to the caller: state 3 calls onMediaPlayerPrepared, and an error
        // calls onMediaPlayerPreparedError. Both paths then pass this listener to q1 on whatever
        // player the field holds at that moment.
        d0_2 stateListener = new d0_2() {
            @Override
            @Deprecated
            public void onCues(List cues) {
            }

            @Override
            public void onCues(c_2 cues) {
            }

            public void onDeviceInfoChanged(j_2 deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onMediaItemTransition(@Nullable u_2 mediaItem, int reason) {
            }

            @Override
            public void onPositionDiscontinuity(e0_2 oldPosition, e0_2 newPosition, int reason) {
            }

            @Override
            public void onTimelineChanged(j0_2 timeline, int reason) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAudioAttributesChanged(e_2 audioAttributes) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onVideoSizeChanged(t0_2 videoSize) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlaybackParametersChanged(a0_2 playbackParameters) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onAvailableCommandsChanged(b0_2 availableCommands) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // 3: ready to play
                if (playbackState == 3) {
                    // The caller is notified before isPrepared is set, so isReadyToPlay still
                    // returns false inside onMediaPlayerPrepared.
                    listener.onMediaPlayerPrepared();
                    isPrepared = true;
                    // Reads the field again instead of using the captured player, so if stop has
                    // already nulled it, the q1 call is skipped.
                    if (getExoPlayer(StreamingVideoPlayer.this) != null) {
                        c0_2 p = (c0_2) getExoPlayer(StreamingVideoPlayer.this);
                        p.q1(this);
                    }
                }
            }

            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPlayerError(z_2 error) {
                // Wraps the player's error in a DIOError with ErrorPlayingMedia, the same type the
                // onErrorListeners path in startVideoSession produces.
                listener.onMediaPlayerPreparedError(new DIOError(DioErrorCode.ErrorPlayingMedia, error));
                if (getExoPlayer(StreamingVideoPlayer.this) != null) {
                    c0_2 p = (c0_2) getExoPlayer(StreamingVideoPlayer.this);
                    p.q1(this);
                }
            }

            @Override
            public void onPlayerErrorChanged(@Nullable z_2 error) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            public void onPlaylistMetadataChanged(w_2 mediaMetadata) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onEvents(f0_2 player, w5.c0_2 events) {
            }

            @Override
            public void onMediaMetadataChanged(w_2 mediaMetadata) {
            }

            @Override
            public void onTracksChanged(q0 tracks) {
            }

            public void onTrackSelectionParametersChanged(o0_2 parameters) {
            }
        };
        ((c0_2) player).m.a(stateListener);

        o_2 player1 = this.exoPlayer;
        // Size listener. Unlike the readiness listener, it never calls q1 on itself.
        d0_2 videoSizeListener = new d0_2() {
            @Override
            @Deprecated
            public void onCues(List cues) {
            }

            @Override
            public void onCues(c_2 cues) {
            }

            public void onDeviceInfoChanged(j_2 deviceInfo) {
            }

            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onMediaItemTransition(@Nullable u_2 mediaItem, int reason) {
            }

            @Override
            public void onPositionDiscontinuity(e0_2 oldPosition, e0_2 newPosition, int reason) {
            }

            @Override
            public void onTimelineChanged(j0_2 timeline, int reason) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAudioAttributesChanged(e_2 audioAttributes) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
            }

            @Override
            public void onVideoSizeChanged(t0_2 videoSize) {
                // A 0 width or height is ignored, so adjustVideoSize never receives a zero
                // dimension. For example, 1280x0 returns here while 1280x720 is passed on.
                if (videoSize.a == 0 || videoSize.b == 0) {
                    return;
                }
                adjustVideoSize(videoSize.a, videoSize.b);
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onMetadata(Metadata metadata) {
            }

            @Override
            public void onPlaybackParametersChanged(a0_2 playbackParameters) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean isLoading) {
            }

            @Override
            public void onAvailableCommandsChanged(b0_2 availableCommands) {
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
            }

            public void onRepeatModeChanged(int repeatMode) {
            }

            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            @Override
            public void onPlayerError(z_2 error) {
            }

            @Override
            public void onPlayerErrorChanged(@Nullable z_2 error) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            public void onPlaylistMetadataChanged(w_2 mediaMetadata) {
            }

            public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
            }

            public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
            }

            public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
            }

            @Override
            public void onEvents(f0_2 player, w5.c0_2 events) {
            }

            @Override
            public void onMediaMetadataChanged(w_2 mediaMetadata) {
            }

            @Override
            public void onTracksChanged(q0 tracks) {
            }

            public void onTrackSelectionParametersChanged(o0_2 parameters) {
            }
        };

        ((c0_2) player1).m.a(videoSizeListener);

        ((c0_2) exoPlayer).o1();
    }

    /**
     * Binds the holder's surface to the player, then starts the session and resumes. Call this
     * only after prepareMediaPlayer, because exoPlayer is cast and used here without a null check.
     */
    @Override
    public void onSurfaceCreated(@NonNull SurfaceHolder holder) {
        // attach the holder's surface to the player
        c0_2 player = (c0_2) exoPlayer;
        player.A1();
        // A null holder is handled despite @NonNull: the player gets a null surface and a 0x0
        // size.
        if (holder == null) {
            player.A1();
            player.r1();
            player.u1(null);
            player.n1(0, 0);
        } else {
            player.r1();
            // Stores the holder on the player and registers the player's w callback with it before
            // the surface is read.
            player.P = true;
            player.O = holder;
            holder.addCallback(player.w);
            Surface surface = holder.getSurface();
            // Only a non-null, valid surface is used, sized to the holder's frame width and
            // height. Otherwise the same null surface and 0x0 size as the null-holder branch are
            // set.
            if (surface != null && surface.isValid()) {
                player.u1(surface);
                Rect surfaceFrame = holder.getSurfaceFrame();
                player.n1(surfaceFrame.width(), surfaceFrame.height());
            } else {
                player.u1(null);
                player.n1(0, 0);
            }
        }
        // Runs on every surface creation. The isStarted check in startVideoSession keeps its
        // listener from being added twice, and resume returns early when the player reports
        // playing or state 2.
        startVideoSession();
        resume();
    }

    /**
     * The base-class work runs on every call; the listener below is added only on the first call
     * for this instance.
     */
    @Override
    public void startVideoSession() {
        super.startVideoSession();

        // isStarted is set only after this check, so a second call, for example from a recreated
        // surface, skips the listener and leaves exactly one added by this method.
        if (!isStarted) {
            o_2 player = this.exoPlayer;
            // Session listener: state 4 calls onPlayerComplete and then passes this listener to
            // q1, and each error is forwarded to every registered OnErrorListener.
            d0_2 stateListener = new d0_2() {
                @Override
                @Deprecated
                public void onCues(List cues) {
                }

                @Override
                public void onCues(c_2 cues) {
                }

                public void onDeviceInfoChanged(j_2 deviceInfo) {
                }

                public void onDeviceVolumeChanged(int volume, boolean muted) {
                }

                @Override
                public void onMediaItemTransition(@Nullable u_2 mediaItem, int reason) {
                }

                @Override
                public void onPositionDiscontinuity(e0_2 oldPosition, e0_2 newPosition, int reason) {
                }

                @Override
                public void onTimelineChanged(j0_2 timeline, int reason) {
                }

                public void onAudioSessionIdChanged(int audioSessionId) {
                }

                @Override
                public void onAudioAttributesChanged(e_2 audioAttributes) {
                }

                @Override
                public void onVolumeChanged(float volume) {
                }

                @Override
                public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
                }

                @Override
                public void onVideoSizeChanged(t0_2 videoSize) {
                }

                @Override
                public void onRenderedFirstFrame() {
                }

                @Override
                public void onSurfaceSizeChanged(int width, int height) {
                }

                @Override
                public void onMetadata(Metadata metadata) {
                }

                @Override
                public void onPlaybackParametersChanged(a0_2 playbackParameters) {
                }

                @Override
                @Deprecated
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                }

                @Override
                @Deprecated
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onAvailableCommandsChanged(b0_2 availableCommands) {
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    // 4: playback ended
                    if (playbackState == 4) {
                        onPlayerComplete();
                        // Same fresh read of the field as in prepareMediaPlayer, so q1 is skipped
                        // once stop has run.
                        if (getExoPlayer(StreamingVideoPlayer.this) != null) {
                            c0_2 p = (c0_2) getExoPlayer(StreamingVideoPlayer.this);
                            p.q1(this);
                        }

                    }
                }

                public void onRepeatModeChanged(int repeatMode) {
                }

                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                }

                @Override
                public void onPlayerError(z_2 error) {
                    // Each OnErrorListener gets its own DIOError instance, and this path never
                    // calls q1.
                    for (OnErrorListener listener : onErrorListeners) {
                        listener.onError(new DIOError(DioErrorCode.ErrorPlayingMedia, error));
                    }
                }

                @Override
                public void onPlayerErrorChanged(@Nullable z_2 error) {
                }

                @Override
                @Deprecated
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                }

                public void onPlaylistMetadataChanged(w_2 mediaMetadata) {
                }

                public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
                }

                public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
                }

                public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
                }

                @Override
                public void onEvents(f0_2 player, w5.c0_2 events) {
                }

                @Override
                public void onMediaMetadataChanged(w_2 mediaMetadata) {
                }

                @Override
                public void onTracksChanged(q0 tracks) {
                }

                public void onTrackSelectionParametersChanged(o0_2 parameters) {
                }
            };
            ((c0_2) player).m.a(stateListener);

        }
        isStarted = true;
    }

    /**
     * Starts playback again only when not playing. Unlike resume, it does not check for state 2,
     * resume the timer or signal EVENT_RESUME.
     */
    @Override
    public void reStart() {
        if (!isPlaying()) {
            try {
                ((a_2) exoPlayer).N0();
                // request audio focus and start playing
                c0_2 player = (c0_2) exoPlayer;
                player.A1();
                // Same steps as resume: a result of 1 is passed on as 1 and any other value
                // becomes 2, so 0 gives 2.
                int command = player.z.c(player.i1(), true);
                player.x1(command, command != 1 ? 2 : 1, true);
            } catch (Exception e) {
                // A failure is only logged under the DIO_SDK tag, and the caller is not told.
                Log.i("DIO_SDK", "Cannot restart player");
            }
        }
    }

    /**
     * Does nothing when there is no player, when the player reports playing (the same check
     * isPlaying uses), or when it is in state 2.
     */
    @Override
    public void resume() {
        // 2: buffering
        if (exoPlayer == null || ((a_2) exoPlayer).M0() || ((c0_2) exoPlayer).i1() == 2) {
            return;
        }

        // The base-class timer, if one exists, is resumed before the player is touched.
        if (timer != null) {
            timer.resume();
        }

        try {
            // request audio focus and start playing
            c0_2 player = (c0_2) exoPlayer;
            player.A1();
            int command = player.z.c(player.i1(), true);
            player.x1(command, command == 1 ? 1 : 2, true);
            // EVENT_RESUME is signalled only when the player calls above did not throw.
            signalEvent(VideoEvents.EVENT_RESUME);

        } catch (Exception e) {
            Log.i("DIO_SDK", "Cannot resume player");
        }
    }

    /**
     * The timer is paused on every call, but the player is touched and EVENT_PAUSE is signalled
     * only while isPlaying is true.
     */
    @Override
    public void pause() {
        if (timer != null) {
            timer.pause();
        }
        if (isPlaying()) {
            try {
                c0_2 player = (c0_2) exoPlayer;
                player.A1();
                player.x1(player.z.c(player.i1(), false), 1, false);
                signalEvent(VideoEvents.EVENT_PAUSE);
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot pause player");
            }
        }
    }

    /**
     * The base-class stop runs first. The field is nulled only if p1 returns normally; if p1
     * throws, the exception is only logged and the field keeps its player.
     */
    @Override
    public void stop() {
        super.stop();
        if (exoPlayer != null) {
            try {
                ((c0_2) exoPlayer).p1();
                exoPlayer = null;
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot stop player");
            }
        }
    }

    /**
     * False after stop, since the field is null then.
     */
    @Override
    public boolean isPlaying() {
        return exoPlayer != null && ((a_2) exoPlayer).M0();
    }

    /**
     * Returns the player's value divided by 1000 as a double, so 15500 becomes 15.5. With no
     * player, an empty timeline or no loaded item, it returns the constructor's duration.
     */
    @Override
    public double getMediaDuration() {
        if (exoPlayer != null) {
            // An empty timeline short-circuits to null, so the fallback is used without reading a
            // window.
            j0_2 timeline = ((c0_2) exoPlayer).e1();
            // only when a current media item is loaded
            if ((timeline.p() ? null : timeline.m(((c0_2) exoPlayer).b1(), (i0_2) ((a_2) exoPlayer).b, 0L).c) != null) {
                return (double) ((c0_2) exoPlayer).g1() / 1000;
            }
        }
        return duration;
    }

    /**
     * Both conditions matter: the readiness listener sets isPrepared, and the null check makes a
     * stopped player read as not ready.
     */
    @Override
    public boolean isReadyToPlay() {
        return (exoPlayer != null) && isPrepared;
    }

    @Override
    public int getCurrentPosition() {
        // Cast to int. Like the size getters, it needs a live player, because exoPlayer is not
        // null-checked here.
        return (int) ((c0_2) exoPlayer).c1();
    }

    @Override
    public int getVideoWidth() {
        ((c0_2) exoPlayer).A1();

        int width = ((c0_2) exoPlayer).Z.a;

        // A width of 0 falls back to defaultWidth; for example, with no size reported yet and
        // defaultWidth 320, this returns 320.
        return width != 0 ? width : defaultWidth;
    }

    @Override
    public int getVideoHeight() {
        ((c0_2) exoPlayer).A1();
        int height = ((c0_2) exoPlayer).Z.b;
        // Height falls back to defaultHeight in the same way.
        return height != 0 ? height : defaultHeight;
    }


    /**
     * Sets the player volume to 1.0 or 0.0 and only then updates the base class. With no player or
     * no loaded item, neither changes.
     */
    @Override
    public void enableSound(boolean enable, boolean userIncited) {
        // If the player throws an IllegalStateException, it is swallowed and super.enableSound is
        // skipped.
        try {
            if (exoPlayer != null) {
                j0_2 timeline = ((c0_2) exoPlayer).e1();
                // only when a current media item is loaded
                if ((timeline.p() ? null : timeline.m(((c0_2) exoPlayer).b1(), (i0_2) ((a_2) exoPlayer).b, 0L).c) != null) {
                    ((c0_2) exoPlayer).v1(enable ? 1.0F : 0.0F);
                    super.enableSound(enable, userIncited);
                }
            }
        } catch (IllegalStateException ignored) {}
    }

    /**
     * Static accessor the anonymous listeners use to read the outer instance's current field
     * value.
     */
    public static o_2 getExoPlayer(StreamingVideoPlayer player) {
        return player.exoPlayer;
    }
}
