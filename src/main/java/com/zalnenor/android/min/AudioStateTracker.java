/*
 * Holds the current audio state as an observable value that starts as UNINITIALIZED, and changes
 * it either directly or from the audio mode in an ad response's tag config.
 */
package com.zalnenor.android.min;

public class AudioStateTracker extends ObservableValue {

    public AudioStateTracker() {
        super(AudioState.UNINITIALIZED);
    }

    public final synchronized void applyAudioMode(AdResponse nativeTag) {
        final AudioMode audioMode = nativeTag.getTagResponse().getTag().getConfig().getAudioMode();
        // Retain modes apply only on the first attempt, while the state is still UNINITIALIZED.
        // For example, RetainMuted after the state has become AUDIBLE leaves it AUDIBLE, and any
        // mode other than these four changes nothing.
        final boolean firstAttempt = value.get() == AudioState.UNINITIALIZED;
        if (audioMode == AudioMode.AudioModeAudible
                || audioMode == AudioMode.AudioModeRetainAudible && firstAttempt) {
            super.setValue(AudioState.AUDIBLE);
            return;
        }
        if (audioMode == AudioMode.AudioModeMuted
                || audioMode == AudioMode.AudioModeRetainMuted && firstAttempt) {
            super.setValue(AudioState.MUTED);
        }
    }

    public final void setState(AudioState newState) {
        super.setValue(newState);
    }

    @Override
    public final void setValue(Object newState) {
        super.setValue((AudioState) newState);
    }
}
