/*
 * Forwards MediaPlayer's prepared event to a held J6 object along with a stored K4 instance and a
 * Runnable, so the handler gets the ready player and both values. The Runnable is only passed on
 * here and is never run.
 */
package app.feedad.callbacks;

import android.media.MediaPlayer;

import com.zalnenor.android.min.J6;
import com.zalnenor.android.min.K4;
import com.zalnenor.android.min.M4;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final J6 owner;
    public final M4 listener;
    public final Runnable completion;

    public PreparedListener(J6 mediaPlayerVideoPlayer, K4 taskDispatcher, Runnable runnable) {
        this.owner = mediaPlayerVideoPlayer;
        this.listener = taskDispatcher;
        this.completion = runnable;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        this.owner.a(this.listener, this.completion, mediaPlayer);
    }
}
