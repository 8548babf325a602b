/*
 * Forwards a MediaPlayer completion event to a held J6 object. The stored instance goes with it,
 * so the handler receives both the finished player and that instance.
 */
package app.feedad.callbacks;

import android.media.MediaPlayer;

import com.zalnenor.android.min.J6;
import com.zalnenor.android.min.K4;
import com.zalnenor.android.min.M4;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final J6 owner;
    /**
     * Declared as M4 but filled from a K4 argument, so K4 must be assignable to M4 for this to
     * compile.
     */
    public final M4 listener;

    public CompletionListener(J6 mediaPlayerVideoPlayer, K4 taskDispatcher) {
        this.owner = mediaPlayerVideoPlayer;
        this.listener = taskDispatcher;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        this.owner.a(this.listener, mediaPlayer);
    }
}
