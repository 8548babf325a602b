/*
 * Forwards a MediaPlayer error and its two integer codes to a held J6 object, together with a
 * stored K4 instance and an E4 callback. The boolean that J6 returns goes back to MediaPlayer.
 * Under the Android contract, false means the completion listener is called too.
 */
package app.feedad.callbacks;

import android.media.MediaPlayer;

import com.zalnenor.android.min.E4;
import com.zalnenor.android.min.J6;
import com.zalnenor.android.min.K4;
import com.zalnenor.android.min.M4;

public final class ErrorListener2 implements MediaPlayer.OnErrorListener {
    public final J6 owner;
    public final M4 listener;
    public final E4 callback;

    public ErrorListener2(J6 mediaPlayerVideoPlayer, K4 taskDispatcher, E4 consumer) {
        this.owner = mediaPlayerVideoPlayer;
        this.listener = taskDispatcher;
        this.callback = consumer;
    }

    @Override // android.media.MediaPlayer.OnErrorListener
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        return this.owner.a(this.listener, this.callback, mediaPlayer, i, i2);
    }
}
