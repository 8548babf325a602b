/*
 * Runs a task once, on the first draw of a view. The first onDraw takes the view out of an atomic
 * reference, registers a GlobalLayoutTask on the view's tree observer, and posts the runnable to
 * the front of the main-thread queue.
 */
package util.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import app.perf.EndcardClickListener;

import app.quanorel.ad.GlobalLayoutTask;

import java.util.concurrent.atomic.AtomicReference;

/**
 * 'OnDrawListener' that only acts on the first draw.
 */
public final class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {

    public final AtomicReference viewRef;
    public final EndcardClickListener runnable;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public OneShotDrawListener(View target, EndcardClickListener runnable) {
        this.viewRef = new AtomicReference<>(target);
        this.runnable = runnable;
    }

    @Override
    public final void onDraw() {
        // getAndSet(null) lets exactly one call proceed; every later draw finds null and returns
        // at once.
        final View view = (View) this.viewRef.getAndSet(null);
        if (view == null) return;
        final ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
        viewTreeObserver.addOnGlobalLayoutListener(new GlobalLayoutTask(1, this, view));
        // Posting at the front runs the runnable before other pending main-thread messages, but
        // after the current draw pass ends.
        this.handler.postAtFrontOfQueue(this.runnable);
    }
}
