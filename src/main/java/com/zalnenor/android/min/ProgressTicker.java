/*
 * Samples a FeedAdMediaPlayer's duration and position while it is PLAYING and passes the reading
 * to a callback that runs on the main thread. publishProgress pushes a ProgressEvent into the
 * player's observable progress value.
 */
package com.zalnenor.android.min;

import android.os.Handler;
import android.os.Looper;

public final class ProgressTicker implements Runnable {
    public final FeedAdMediaPlayer player;

    public ProgressTicker(FeedAdMediaPlayer mediaPlayer) {
        this.player = mediaPlayer;
    }

    public final void publishProgress(int duration, int position) {
        MutableObservableValue mutableObservableValue = this.player.progressValue;
        ProgressEvent progressEvent = new ProgressEvent(duration, position);
        mutableObservableValue.setValue(progressEvent);
    }

    @Override // java.lang.Runnable
    public final void run() {
        int duration;
        int position;
        if (this.player.stateHolder.state.get() == PlayerState2.PLAYING) {
            try {
                duration = this.player.getDuration();
                position = this.player.getPosition();
            } catch (Exception ignored) {
                position = 0;
                duration = 0;
            }
            // A zero duration or a position that has not moved past 0 produces no callback.
            if (duration == 0 || position <= 0) {
                return;
            }
            this.player.loadCachedState();
            ad.CallbackRunnable callback = new ad.CallbackRunnable(duration, position, 2, this);
            // On the main thread the callback runs at once; otherwise it is posted to the main
            // looper.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.run();
            } else {
                new Handler(Looper.getMainLooper()).post(callback);
            }
        }
    }
}
