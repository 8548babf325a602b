/*
 * Callback through which registered observers receive each LifecycleState value.
 */
package com.zendevia.player.lifecycle;

public interface PlaybackLifecycleObserver {
    void onStateChanged(LifecycleState state);
}
