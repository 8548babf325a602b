package com.zalnenor.android.min;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalnenor.android.InterstitialAdPlaybackListener;
import com.zalnenor.android.InterstitialAdPresenter;
import com.zalnenor.android.StandaloneAdViewFactory;
import com.zalnenor.android.core.InterstitialAdActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.UUID;

/**
 * Launches the InterstitialAdActivity for a loaded ad.
 */
public final class InterstitialAdLauncher implements InterstitialAdPresenter {
    /**
     * Launchers that have been shown, keyed by request id.
     */
    public static final HashMap<String, InterstitialAdLauncher> activePresenters = new HashMap<>();

    /**
     * Weak references, keyed by request id.
     */
    public static final HashMap activityRefs = new HashMap<>();

    /**
     * The unique id of this request.
     */
    public final String requestId;
    /**
     * Callback handed in by the controller.
     */
    public final Consumer2 onClosed;
    /**
     * Gives us a view once the ad is loaded.
     */
    public final StandaloneAdViewFactory viewFactory;
    /**
     * Whether the ad has been shown.
     */
    public boolean shown;
    /**
     * Whether the ad should be played with sound enabled.
     */
    public boolean soundEnabled;
    /**
     * The playback listener that the activity should get.
     */
    public InterstitialAdPlaybackListener playbackListener;

    /**
     * Each launcher gets a random UUID as request id. The id keys both static maps and is passed
     * to the activity.
     */
    public InterstitialAdLauncher(StandaloneAdViewFactory viewFactory, Consumer2 onClosed) {
        this.viewFactory = viewFactory;
        this.onClosed = onClosed;

        requestId = UUID.randomUUID().toString();
        shown = false;
        soundEnabled = false;
    }

    /**
     * Finishes the activity registered for this request, if it still exists, and removes both map
     * entries. A second call finds no entries.
     */
    public void release() {
        final Reference reference = (WeakReference) activityRefs.get(requestId);
        Guard.dispatch(target -> ((Activity) target).finish(), reference != null ? reference.get() : null);

        activityRefs.remove(requestId);
        activePresenters.remove(requestId);
    }

    @Override
    public void show(Context context, InterstitialAdPlaybackListener playbackListener, boolean soundEnabled) {
        // A launcher shows at most once. Later calls are ignored without updating the listener or
        // sound setting.
        if (shown) {
            return;
        }

        this.playbackListener = playbackListener;
        shown = true;
        this.soundEnabled = soundEnabled;

        // Registered before startActivity, under the same id that goes into the intent extra.
        activePresenters.put(requestId, this);

        final Intent intent = new Intent(context, InterstitialAdActivity.class);
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context. Without it, startActivity throws.
        if (!(context instanceof Activity)) {
            // we are not calling from an activity - make sure the SDK does not crash anyway.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Logger2.warn("FeedAd", "Launching an interstitial ad from outside of an activity. It is recommended that you use an Activity Context.");
        }
        intent.putExtra("requestId", requestId);

        context.startActivity(intent);
    }
}
