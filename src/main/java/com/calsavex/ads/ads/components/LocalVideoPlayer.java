/*
 * Plays a local or remote video with Android's MediaPlayer. It forwards the player's callbacks
 * into the base class's listener and beacon machinery. prepareMediaPlayer creates the player and
 * prepares it asynchronously. Once the surface exists, onSurfaceCreated attaches it, marks the
 * session started and starts playback together with the progress timer. Errors go to the prepare
 * listener before the session starts and to the error listeners after it. stop() releases the
 * player.
 */
package com.calsavex.ads.ads.components;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.Log;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.calsavex.ads.exceptions.DIOError;
import com.calsavex.ads.exceptions.DioErrorCode;

import java.lang.ref.WeakReference;

public class LocalVideoPlayer extends VideoPlayer {

    private MediaPlayer mediaPlayer;

    public LocalVideoPlayer(double videoDuration, boolean useTextureView) {
        super(videoDuration, useTextureView);
    }

    @Override
    public void prepareMediaPlayer(@NonNull Context ctx, Uri mediaUri, BaseMediaPlayer.OnMediaPlayerPreparedListener readyToPlayListener) {
        // Held weakly so the player does not keep the context alive.
        this.ctx = new WeakReference<>(ctx);

        mediaPlayer = new MediaPlayer();

        final LocalVideoPlayer that = this;

        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnPreparedListener(mp -> that.handlePrepared(readyToPlayListener, mp));
        mediaPlayer.setOnErrorListener((mp, what, extra) -> that.handleError(readyToPlayListener, mp, what, extra));
        mediaPlayer.setOnCompletionListener(mp -> that.handleCompletion(mp));
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> that.handleVideoSize(mp, width, height));
        try {
            // Failures from setDataSource or prepareAsync come back through the prepare listener,
            // not as a thrown exception.
            mediaPlayer.setDataSource(this.ctx.get(), mediaUri);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            readyToPlayListener.onMediaPlayerPreparedError(new DIOError(DioErrorCode.ErrorPlayingMedia, e));
        }
    }

    @Override
    public void onSurfaceCreated(@NonNull SurfaceHolder holder) {
        // Playback begins here, so the surface must be created after preparation completes.
        mediaPlayer.setSurface(holder.getSurface());
        startVideoSession();
        // resume also sends the "resume" beacon when playback first starts.
        resume();
    }

    private void handlePrepared(BaseMediaPlayer.OnMediaPlayerPreparedListener readyToPlayListener, MediaPlayer mp) {
        this.isPrepared = true;
        readyToPlayListener.onMediaPlayerPrepared();
    }

    private boolean handleError(BaseMediaPlayer.OnMediaPlayerPreparedListener readyToPlayListener, MediaPlayer mp, int what, int extra) {
        String msg = "Error: " + what + "," + extra;
        Log.e("DIO_SDK", msg);

        // isStarted is set in startVideoSession, so errors before the session starts still fail
        // the preparation.
        if (isStarted) {
            for (BaseMediaPlayer.OnErrorListener listener : onErrorListeners) {
                listener.onError(new DIOError(DioErrorCode.ErrorPlayingMedia, new Error(msg)));
            }
        } else {

            readyToPlayListener.onMediaPlayerPreparedError(new DIOError(DioErrorCode.ErrorPlayingMedia, new Error(msg)));
        }

        // Returning true tells MediaPlayer the error was handled, so it does not also call the
        // completion listener.
        return true;
    }

    private void handleCompletion(MediaPlayer mp) {
        onPlayerComplete();
    }

    private void handleVideoSize(MediaPlayer mp, int width, int height) {
        adjustVideoSize(width, height);
    }

    @Override
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public double getMediaDuration() {
        // Falls back to the constructor's duration if the player cannot report its own. Example:
        // 15500 ms becomes 15.5 seconds.
        double duration = this.duration;

        try {
            int durationInt = mediaPlayer.getDuration();
            duration = (double) durationInt / 1000;
        } catch (Exception e) {
            Log.i("DIO_SDK", "Cannot get video duration");
        }

        return duration;
    }

    @Override
    public void pause() {

        // The timer is paused even when the media is not playing. The "pause" beacon fires only on
        // a real playing-to-paused change.
        if (timer != null) {
            timer.pause();
        }
        if (isPlaying()) {
            try {
                mediaPlayer.pause();
                signalEvent("pause");
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot pause player");
            }
        }
    }

    @Override
    public void resume() {
        // The timer is rebuilt and restarted on every call. Media start and the "resume" beacon
        // happen only if the media is not already playing.
        if (timer != null) {
            timer.resume();
        }
        if (!isPlaying()) {
            try {
                mediaPlayer.start();
                signalEvent("resume");
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot resume player");
            }
        }
    }

    @Override
    public void reStart() {
        // Seeks back to zero and plays, without touching the timer or sending a beacon.
        if (!isPlaying()) {
            try {
                mediaPlayer.seekTo(0);
                mediaPlayer.start();
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot restart player");
            }
        }
    }

    @Override
    public void stop() {
        // Base cleanup runs first so the timer and listeners are gone before the player is
        // released.
        super.stop();

        if (mediaPlayer != null) {
            try {
                mediaPlayer.release();
                mediaPlayer = null;
            } catch (Exception e) {
                Log.i("DIO_SDK", "Cannot stop player");
            }
        }
    }

    @Override
    public void enableSound(boolean shouldEnable, boolean informListeners) {
        if (mediaPlayer != null) {
            try {
                // Volume 1.0 is full and 0.0 mutes. If the player is in the wrong state, the
                // IllegalStateException also skips the base class update.
                if (shouldEnable) {
                    mediaPlayer.setVolume(1.0f, 1.0f);
                } else {
                    mediaPlayer.setVolume(0.0f, 0.0f);
                }

                super.enableSound(shouldEnable, informListeners);
            } catch (IllegalStateException e) {

            }
        }
    }

    @Override
    public boolean isPlaying() {
        boolean isPlaying = false;

        try {
            // Reports false when the player is released or in a state where isPlaying throws.
            isPlaying = mediaPlayer != null && mediaPlayer.isPlaying();
        } catch (Exception e) {

        }

        return isPlaying;
    }

    @Override
    public int getVideoHeight() {
        return mediaPlayer.getVideoHeight();
    }

    @Override
    public int getVideoWidth() {
        return mediaPlayer.getVideoWidth();
    }

    @Override
    public boolean isReadyToPlay() {
        return mediaPlayer != null && isPrepared;
    }

    @Override
    public void startVideoSession() {
        super.startVideoSession();

        // Set after the base call. From this point, playback errors go to the error listeners
        // instead of the prepare listener.
        this.isStarted = true;
    }
}
