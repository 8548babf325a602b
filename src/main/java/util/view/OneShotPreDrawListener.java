/*
 * On the first pre-draw of a view, unregisters itself and schedules two tasks on the main thread.
 * frontRunnable goes to the front of the queue and postRunnable to the back, so frontRunnable runs
 * first even though it is posted second.
 */
package util.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.perf.EndcardClickListener;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 'OnPreDrawListener' that gets removed after first draw.
 */
public final class OneShotPreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final AtomicReference viewRef;
    public final EndcardClickListener postRunnable;
    public final EndcardClickListener frontRunnable;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OneShotPreDrawListener(View target, EndcardClickListener postRunnable, EndcardClickListener frontRunnable) {
        this.viewRef = new AtomicReference<>(target);
        this.postRunnable = postRunnable;
        this.frontRunnable = frontRunnable;
    }

    @Override
    public final boolean onPreDraw() {
        // The atomic swap to null makes any later call a no-op, even if it arrives before the
        // removal takes effect.
        final View view = (View) this.viewRef.getAndSet(null);
        if (view == null) return true;
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.removeOnPreDrawListener(this);
        this.handler.post(this.postRunnable);
        this.handler.postAtFrontOfQueue(this.frontRunnable);
        // Returning true lets the current frame draw as normal.
        return true;
    }
}
