/*
 * Millisecond progress counter that runs on its own scheduled thread. While idle is false, update
 * adds the wall time elapsed since the previous tick and reports the new value to the listener.
 * When progress reaches total, update runs onComplete, sets idle and shuts the executor down.
 */
package com.zalnenor.android.min;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ProgressTimer {
    public final int total;
    public final Runnable onComplete;
    public final InstallScheduler listener;
    public final ScheduledExecutorService executor;
    public final AtomicReference lastProgress;

    public volatile boolean idle;
    public long last;

    public ProgressTimer(int total, int interval, Runnable onComplete, InstallScheduler listener) {
        this.total = total;
        this.onComplete = onComplete;
        this.listener = listener;
        this.executor = Executors.newSingleThreadScheduledExecutor();
        lastProgress = new AtomicReference();
        // Starts idle, so ticks only refresh last until idle is cleared from outside.
        idle = true;
        this.executor.scheduleWithFixedDelay(this::update, 0L, interval, TimeUnit.MILLISECONDS);
    }

    public final void update() {
        if (!idle) {
            AtomicReference ref = this.lastProgress;
            ProgressEvent state = ref == null ? null : ((ProgressEvent) ref.get());
            // On the first active tick, progress starts at zero and last is reset, so the first
            // delta is close to zero.
            if (state == null) {
                state = new ProgressEvent(0, total);
                last = System.currentTimeMillis();
            }
            int delta = (int) (System.currentTimeMillis() - last);
            // Example: total 3000, stored progress 2950 and 80 ms since the last tick give
            // min(3000, 3030) = 3000, which completes the timer.
            int next = Math.min(total, state.progress + delta);
            lastProgress.set(new ProgressEvent(next, total));
            InstallScheduler listener = this.listener;
            if (listener != null) {
                listener.onProgress(next, total);
            }
            if (next == total) {
                onComplete.run();
                idle = true;
                executor.shutdownNow();
            }
        }
        // last is refreshed on every tick, idle or not, so time spent idle is not counted when
        // progress resumes.
        last = System.currentTimeMillis();
    }

    public final ProgressEvent getProgress() {
        ProgressEvent state = (ProgressEvent) lastProgress.get();
        // Before the first active tick this returns progress 0 of total 0, not of the real total.
        ProgressEvent empty = new ProgressEvent(0, 0);
        return state == null ? empty : state;
    }
}
