/*
 * Media player that pauses a playing ad when its options ask to prevent playback. It resumes the
 * ad only when those options are removed and the pause came from them, which pausedByOptions
 * records. Any ordinary onPause clears that flag, so a later options change does not resume
 * playback paused for another reason. isActive also requires no prevent-playback option and an
 * empty FeedAdManager active set.
 */
package com.zalnenor.android.min;

import com.zalnenor.android.FeedAdOptions;
import com.zalnenor.android.core.FeedAdService;

/**
 * A media player whose playback can be prevented through {@link FeedAdOptions}.
 */
public final class PausableAdPlayback extends FeedAdMediaPlayer {

    public boolean pausedByOptions;
    public FeedAdOptions options;

    public PausableAdPlayback(FeedAdService service, WeakValueHolder main, Consumer2 onError, Consumer2 onLoadingChanged, ViewabilityTracker4 viewabilityTracker, InstallScheduler installScheduler, Consumer2 playerIdle, PlaybackConfig config, Consumer2 onProgressUpdate, PlaybackSettings settings) {
        super(service, main, onError, onLoadingChanged, viewabilityTracker, installScheduler, playerIdle, config, onProgressUpdate, settings);
    }

    /**
     * @param options if prevent playback is on, a playing ad is paused; removing the options resumes it.
     */
    public void setOptions(FeedAdOptions options) {
        this.options = options;
        if (options != null && options.preventPlayback() && stateHolder.state.get() == PlayerState.PLAYING) {
            // Calls super.onPause rather than this.onPause, because the override would reset the
            // flag straight away.
            super.onPause();
            pausedByOptions = true;
        }
        // Example: playing, then options with preventPlayback pause it and set the flag;
        // setOptions(null) then calls start2 and clears it. Options without preventPlayback do not
        // resume it.
        if (options == null && stateHolder.state.get() == PlayerState.PAUSED && pausedByOptions) {
            start2();
            pausedByOptions = false;
        }
    }

    @Override
    public boolean isActive() {
        return super.isActive()
                && (options == null || !options.preventPlayback())
                && FeedAdManager.getInstance().activeSet.isEmpty();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausedByOptions = false;
    }
}
