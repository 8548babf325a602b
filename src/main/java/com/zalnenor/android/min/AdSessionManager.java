/*
 * Keeps a lazily created singleton holding a sorted observable set of views ordered by a float
 * key, highest first. It calls onBecomeMainView on whichever AdPlayerView becomes the set's top
 * element.
 */
package com.zalnenor.android.min;

import java.util.Objects;

/**
 * Notifies other parts of the SDK that an ad is now the active ones.
 */
public final class AdSessionManager {

    public static AdSessionManager INSTANCE;

    public final SortedObservableSet eventDispatcher;

    public static AdSessionManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AdSessionManager();
        }
        return INSTANCE;
    }

    public AdSessionManager() {
        // Each value serves as its own sort key, and the comparator below orders keys from highest
        // to lowest.
        eventDispatcher = new SortedObservableSet(
                value -> value,
                (first, second) -> compareFloats((Float) first, (Float) second));

        final Consumer2 activeSessionWatcher = view -> activateView((AdPlayerView) view);
        // The watcher is bound to the top element, so activateView receives the current top view.
        eventDispatcher.top.bind(activeSessionWatcher);
    }

    /**
     * Sorts values in descending order.
     */
    public static int compareFloats(Float first, Float second) {
        // Reversed operands give descending order: compareFloats(1f, 2f) is positive, so 2 sorts
        // before 1.
        return second.compareTo(first);
    }

    public static void activateView(AdPlayerView view) {
        Objects.toString(view == null ? "null" : view.getTag());
        // A null top, as when the set is empty, activates nothing.
        if (view != null) {
            view.onBecomeMainView();
        }
    }
}
