/*
 * Renderer backend whose position and duration come from a ProgressClock created with the duration
 * in the ad's tracking data, reporting through the given consumer and a guard around onReady.
 * Pausing and resuming only flip the clock's paused flag. stop and release both pause the clock
 * and shut its executor down, and volume changes are ignored.
 */
package com.zalnenor.android.min;

import listeners.CapturedCallback;
import tasks.ArgBiConsumer;

public final class MediaRendererHandle implements RendererBackend {
    public final ProgressClock scheduler;

    @Override
    public final void setVolume(VolumeState volume) {}

    public static void sendFalse(Consumer2 consumer2) {
        consumer2.accept(Boolean.FALSE);
    }

    /**
     * Fires the guarded action only when both values are above zero; for example, 5 and 0 does
     * nothing.
     */
    public static void triggerIfPositive(OneShotAction guard, Integer integer, Integer integer2) {
        if (integer.intValue() > 0 && integer2.intValue() > 0) {
            guard.trigger.fire(guard.action);
        }
    }

    @Override
    public final void stop() {
        ProgressClock scheduler = this.scheduler;
        scheduler.paused = true;
        // shutdownNow ends the executor for good, so setting paused back to false afterwards
        // cannot restart ticking.
        scheduler.executor.shutdownNow();
    }

    public MediaRendererHandle(AdResponse q, Consumer2 consumer2, Runnable onReady) {
        OneShotAction guard = new OneShotAction(onReady);
        this.scheduler = new ProgressClock((int) q.tracking.getDuration(), 77,
                new CapturedCallback(consumer2, 17), new ArgBiConsumer(guard, 16));
    }

    @Override
    public final int getDuration() {
        return this.scheduler.getProgress().duration;
    }

    @Override
    public final void pause() {
        this.scheduler.paused = true;
    }

    @Override
    public final void release() {
        ProgressClock scheduler = this.scheduler;
        scheduler.paused = true;
        scheduler.executor.shutdownNow();
    }

    @Override
    public final void resume() {
        this.scheduler.paused = false;
    }

    @Override
    public final int getPosition() {
        return this.scheduler.getProgress().position;
    }
}
