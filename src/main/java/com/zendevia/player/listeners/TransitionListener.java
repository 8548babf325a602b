package com.zendevia.player.listeners;

import androidx.annotation.NonNull;

import com.zendevia.player.common.Transition;

/**
 * An interface to handle transitions in video playback progression.
 */
public interface TransitionListener {

    /**
     * Called when the video playback progresses to the next video in a predefined order.
     *
     * @param transition A value describing the transition between the playback progression
     */
    void onTransition(@NonNull Transition transition);
}
