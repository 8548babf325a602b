/*
 * Lets observers be registered and deregistered for state callbacks.
 */
package com.zendevia.player.lifecycle;

public interface PlaybackLifecycleOwner {
    void registerObserver(PlaybackLifecycleObserver observer);
    void deregisterObserver(PlaybackLifecycleObserver observer);
}
