/*
 * Plays an ad's audio on top of BaseMediaPlayer, with an optional bundled placing_call clip queued
 * before the ad media. prepareMediaPlayer creates the player, queues the items, and registers a
 * listener that reports prepared, with the summed timeline duration, or an error. It must run
 * before resume, pause or useOutputTarget, which return early while the player is null. resume
 * starts the audio session (timer, progress events, and a completion listener added only on the
 * first start) and then playback. stop drops the player. useOutputTarget turns the chosen target
 * into a usage value and applies it again, restarting 500 ms later if audio was playing.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.calsavex.ads.R;
import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;

import app.ads3.c0_2;
import app.ads3.n_2;
import app.ads3.o_2;

import gi.y0_2;

import w5.d0_2;
import w5.i0_2;
import w5.j0_2;
import w5.u_2;
import w5.z_2;

import z5.t_2;

public class AudioPlayer extends BaseMediaPlayer {

    /**
     * Null before prepareMediaPlayer and after stop; the null checks in resume, pause,
     * useOutputTarget and the listeners rely on this.
     */
    private o_2 player;
    /**
     * Starts as Earpiece, so a first useOutputTarget(Earpiece) call returns without changing
     * anything.
     */
    private AudioPlayer.OutputTarget outputTarget = AudioPlayer.OutputTarget.Earpiece;
    private final boolean playPlacingCall;

    public AudioPlayer(double duration, boolean playPlacingCall) {
        super(duration);
        this.playPlacingCall = playPlacingCall;
    }

    @Override
    public void prepareMediaPlayer(Context context, Uri mediaUri, OnMediaPlayerPreparedListener preparedListener) {
        player = new n_2(context).a();

        // Builds an android.resource URI from the package name and the raw resource id of the
        // bundled clip.
        if (playPlacingCall) {
            Uri audioUri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.placing_call);
            u_2 mediaItem = u_2.a(audioUri);

            ((ay.a_2) player).A0(mediaItem);
        }

        // Queued after the optional call clip, so it plays second when that clip is present.
        u_2 mediaItem = u_2.a(mediaUri);

        ((ay.a_2) player).A0(mediaItem);

        ((c0_2) player).A1();
        ((c0_2) player).m.a(new d0_2() {

            @Override
            public void onPlaybackStateChanged(int state) {

                // Only state 3 is handled; the listener then unregisters, so prepared is reported
                // at most once, and the null check covers a stop that came first.
                if (state == 3 && player != null) {
                    ((c0_2) player).q1(this);

                    j0_2 timeline = ((c0_2) player).e1();
                    i0_2 window = new i0_2();
                    double durationSeconds = 0.0;

                    // sum the durations of all timeline windows, in seconds
                    if (!timeline.p()) {
                        // Each window adds T(window.n) divided by 1000; if T gives 3000 and 12000
                        // for two windows, the total is 3.0 + 12.0 = 15.0.
                        for (int i = 0; i < timeline.o(); ++i) {
                            timeline.n(i, window);
                            durationSeconds += t_2.T(window.n) / 1000.0;
                        }
                    }

                    // A zero total, such as from an empty timeline, keeps the duration passed to
                    // the constructor.
                    if (durationSeconds > 0.0) {
                        duration = durationSeconds;
                    }
                    preparedListener.onMediaPlayerPrepared();
                }
            }

            @Override
            public void onPlayerError(z_2 error) {
                // Errors here go only to the prepared listener, not to onErrorListeners, which
                // serve once playback has started.
                preparedListener.onMediaPlayerPreparedError(new DIOError(DioErrorCode.ErrorPlayingMedia, error));

                if (player != null) {
                    ((c0_2) player).q1(this);
                }
            }
        });
        // Usage 2 is applied before o1; useOutputTarget later gives this same value to every
        // target except Speaker.
        setAudioUsage(2);
        ((c0_2) player).o1();
    }

    @Override
    public void resume() {
        // Returns when there is no player or it is already playing, so a second resume does not
        // restart the session or the timer.
        if (player == null || ((ay.a_2) player).M0()) {
            return;
        }
        // Also skips states 2 and 4; the completion listener treats state 4 as finished.
        if (((c0_2) player).i1() == 2 ||
                ((c0_2) player).i1() == 4) {
            return;
        }
        ((c0_2) player).A1();
        // When b0.f is set, each error listener receives it wrapped as ErrorPlayingMedia and
        // playback is not started.
        if (((c0_2) player).b0.f != null) {
            for (OnErrorListener listener : onErrorListeners) {
                DioErrorCode code = DioErrorCode.ErrorPlayingMedia;
                ((c0_2) player).A1();
                listener.onError(
                        new DIOError(
                                code,
                                ((c0_2) player).b0.f
                        )
                );
            }
            return;
        }
        try {
            // The session starts before playback, so the timer and progress events begin together
            // with the audio.
            startAudioSession();
            // start playback
            c0_2 playerImpl = (c0_2) player;
            playerImpl.A1();
            int presetCommandCount = playerImpl.z.c(playerImpl.i1(), true);
            // The second argument is 1 when the returned count equals 1 and 2 for any other count.
            playerImpl.x1(presetCommandCount, presetCommandCount == 1 ? 1 : 2, true);
            // Sent only when nothing threw; a failure is only logged.
            signalEvent("resume");
        } catch (Exception e) {
            Log.i("AD_SDK", "Cannot resume player");
        }
    }

    @Override
    public void pause() {
        // Does nothing when stopped or already paused, so no second pause event is sent.
        if (isPlaying()) {
            try {
                // stop playing while keeping the current position
                c0_2 playerImpl = (c0_2) player;
                playerImpl.A1();
                playerImpl.x1(playerImpl.z.c(playerImpl.i1(), false), 1, false);
                signalEvent("pause");
            } catch (Exception e) {
                Log.i("AD_SDK", "Cannot pause player");
            }
        }
    }

    @Override
    public void stop() {
        // After this, prepareMediaPlayer must run again before playback; if p1 throws, player
        // keeps its reference.
        if (player != null) {
            try {
                ((c0_2) player).p1();
                player = null;
            } catch (Exception e) {
                Log.i("AD_SDK", "Cannot stop player");

            }
        }
    }

    @Override
    public int getCurrentPosition() {
        return (int) (((c0_2) this.player).c1());
    }

    @Override
    public double getMediaDuration() {
        // Holds the constructor value until preparation finds a positive timeline total.
        return this.duration;
    }

    @Override
    public boolean isPlaying() {
        return (player != null && ((ay.a_2) player).M0());
    }

    /**
     * Runs on every resume, so the timer is re-initialised and the progress handler and started
     * notification run each time; only the completion listener is guarded by isStarted and is
     * added once.
     */
    public void startAudioSession() {
        initTimer(getMediaDuration());
        timer.start();
        addProgressEventsHandler();
        notifyStarted();

        if (!isStarted) {
            ((c0_2) this.player).m.a(new d0_2() {

                @Override
                public void onPlaybackStateChanged(int state) {

                    // State 4 calls onPlayerComplete and then unregisters, so completion is
                    // reported once.
                    if (state == 4) {
                        onPlayerComplete();

                        if (player != null) {
                            ((c0_2) player).q1(this);
                        }
                    }
                }

                @Override
                public void onPlayerError(z_2 error) {
                    // Unlike the preparation listener, this one stays registered after an error.
                    for (OnErrorListener listener : onErrorListeners) {
                        listener.onError(new DIOError(DioErrorCode.ErrorPlayingMedia, error));
                    }
                }
            });
        }
        isStarted = true;
    }

    /**
     * Returns early when Y is set. The attributes are compared with the current T, so
     * onAudioAttributesChanged fires only on a real change, and then the play state is applied
     * again with the current playWhenReady.
     */
    private void setAudioUsage(int usage) {
        w5.e_2 audioAttributes = new w5.e_2(2, usage);

        c0_2 playerImpl = (c0_2) player;

        d6.c_2 playbackUpdater = playerImpl.z;
        hb.a_2 eventListenerSet = playerImpl.m;
        playerImpl.A1();
        if (playerImpl.Y) {
            return;
        }

        // apply the new attributes and notify listeners only when they changed
        if (!t_2.a(playerImpl.T, audioAttributes)) {
            playerImpl.T = audioAttributes;
            playerImpl.s1(1, 3, audioAttributes);
            eventListenerSet.c(20, listener -> ((d0_2) listener).onAudioAttributesChanged(audioAttributes));
        }
        playerImpl.i.a(audioAttributes);
        boolean playWhenReady = playerImpl.h1();
        int presetCommandCount = playbackUpdater.c(playerImpl.i1(), playWhenReady);
        // Example: playWhenReady false gives 1 whatever the count; true gives 1 for a count of 1
        // and 2 for any other count.
        int playbackSuppressionReason = !playWhenReady || presetCommandCount == 1 ? 1 : 2;
        playerImpl.x1(presetCommandCount, playbackSuppressionReason, playWhenReady);

        eventListenerSet.b();
    }

    /**
     * useOutputTarget gives only Speaker its own usage value; Earpiece, Bluetooth and Handset all
     * share usage 2.
     */
    public enum OutputTarget {
        Earpiece,
        Speaker,
        Bluetooth,
        Handset,
    }

    /**
     * Runs from the delayed callback in useOutputTarget; the null check covers a stop during the
     * 500 ms wait.
     */
    private void startPlayback() {
        if (player == null) {
            return;
        }
        c0_2 playerImpl = (c0_2) player;
        playerImpl.A1();
        int presetCommandCount = playerImpl.z.c(playerImpl.i1(), true);
        playerImpl.x1(presetCommandCount, presetCommandCount != 1 ? 2 : 1, true);
    }


    public void useOutputTarget(AudioPlayer.OutputTarget target) {
        // Choosing the current target again does nothing, so the usage is not applied again.
        if (player == null || target == this.outputTarget)
            return;

        this.outputTarget = target;
        int androidAudioDevice;
        switch (this.outputTarget) {
            case Speaker:
                androidAudioDevice = 1;
                break;
            default:
                androidAudioDevice = 2;
                break;
        }

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one; the pause and resume events and the timer are not touched on this path.
        if (isPlaying()) {
            // pause, switch the audio usage and resume shortly after
            c0_2 playerImpl = (c0_2) player;
            playerImpl.A1();
            playerImpl.x1(playerImpl.z.c(playerImpl.i1(), false), 1, false);
            setAudioUsage(androidAudioDevice);
            new Handler().postDelayed(() -> {
                startPlayback();
            }, 500L);
        } else {
            // Unlike the playing branch, nothing here restarts playback afterwards.
            setAudioUsage(androidAudioDevice);
            // stop the player so it can be prepared again with the new usage
            c0_2 playerImpl = (c0_2) player;
            playerImpl.A1();
            playerImpl.z.c(1, playerImpl.h1());
            playerImpl.w1(null);
            y0_2 cues = y0_2.e;
            long position = playerImpl.b0.r;
            new y5.c_2(cues);
            playerImpl.o1();
        }
    }

}
