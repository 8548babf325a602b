/*
 * Decides whether an ad was visible long enough. Every progress event from the observed value
 * compares the current viewability with the threshold and adds the advance in playback position to
 * a visible-time counter. Once the counter reaches minDuration, onThresholdMet gets TRUE; if that
 * never happened, stop sends FALSE instead, and only one outcome is ever sent. keepCounting keeps
 * the counter across hidden stretches instead of clearing it.
 */
package com.zalnenor.android.min;

public final class ViewabilityTracker2 {
    public final float threshold;
    public final int minDuration;
    public final boolean keepCounting;
    public final Supplier<Float> thresholdProvider;
    public final Consumer2 onThresholdMet;
    public final ObservableValue viewabilityObserver;

    public boolean finished = false;
    /**
     * Snapshot that is replaced on each change and holds the visibility, the last position and the
     * accumulated elapsed time.
     */
    public CountState lastState;
    public final Consumer2 viewabilityCallback;

    public ViewabilityTracker2(float threshold, int minDuration, boolean keepCounting, Supplier<Float> thresholdProvider, Consumer2 onThresholdMet, ObservableValue viewabilityObserver) {
        this.threshold = threshold;
        this.minDuration = minDuration;
        this.keepCounting = keepCounting;
        this.thresholdProvider = (Supplier<Float>) Nulls.checked(thresholdProvider);
        this.onThresholdMet = (Consumer2) Nulls.checked(onThresholdMet);
        this.viewabilityObserver = viewabilityObserver;
        this.viewabilityCallback = event -> onFrame((ProgressEvent) event);
        // Listening starts in the constructor, and stop is the only place that removes the
        // listener.
        viewabilityObserver.addListener(viewabilityCallback);
    }

    public final void reset() {
        if (lastState != null) {
            // Marks the state as hidden, so the next visible frame starts a new stretch without
            // counting the gap; finished is not cleared.
            lastState = new CountState(false, lastState.lastPosition, keepCounting ? lastState.elapsed : 0);
        }
    }

    public final void onFrame(ProgressEvent event) {
        if (!finished) {
            float actualViewability = thresholdProvider.get();
            boolean visible = actualViewability >= threshold;
            int position = event.position;
            if (lastState == null) {
                lastState = new CountState(visible, position, 0);
            } else if (!visible) {
                // A hidden frame records its position but counts nothing.
                lastState = new CountState(false, position, keepCounting ? lastState.elapsed : 0);
            } else if (position > lastState.lastPosition) {
                // visible
                int newElapsed = 0;
                // Only a step from visible to visible adds the position gap, and after a hidden
                // frame the gap is dropped; e.g. with minDuration 2000 and visible frames at 0,
                // 1000 and 2500, elapsed becomes 1000 and then 2500, which fires TRUE.
                if (lastState.visible) {
                    newElapsed = lastState.elapsed + (position - lastState.lastPosition);
                } else if (keepCounting) {
                    newElapsed = lastState.elapsed;
                }
                lastState = new CountState(true, position, newElapsed);
            }
            // A visible frame at the same or an earlier position, as after a seek back, leaves the
            // state unchanged; with minDuration 0 the first frame already fires.
            if (lastState.elapsed >= minDuration) {
                onThresholdMet.accept(Boolean.TRUE);
                finished = true;
            }
        }
    }

    public final void stop() {
        viewabilityObserver.removeListener(viewabilityCallback);
        // A tracker that has already finished sends nothing more.
        if (!finished) {
            onThresholdMet.accept(Boolean.FALSE);
            finished = true;
        }
    }
}
