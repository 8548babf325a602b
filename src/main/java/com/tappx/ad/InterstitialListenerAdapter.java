/*
 * Relays events from the mediation interstitial loader to the listener of the owning adapter. Each
 * callback fetches the listener again through the owner and skips it when it is null, so events
 * that arrive while no listener is set are dropped. A load also records the ad config's parameters
 * through the owner's tracker before notifying. Leaving the application produces no event.
 */
package com.tappx.ad;

import com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader;

public final class InterstitialListenerAdapter implements GoogleInterstitialLoader.Listener {
    public final GoogleInterstitialAdapter owner;

    public InterstitialListenerAdapter(GoogleInterstitialAdapter googleInterstitialAdapter) {
        owner = googleInterstitialAdapter;
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onInterstitialFailed(GoogleInterstitialLoader googleInterstitialLoader) {
        AdEvents2.AdEventListener2 listener = GoogleInterstitialAdapter.getListener(owner);
        if (listener != null) {
            // The callback carries no error detail, so the reported code is always NO_FILL.
            listener.onFailed(AdErrorCode.NO_FILL);
        }
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onInterstitialLoaded(GoogleInterstitialLoader googleInterstitialLoader) {
        // Tracking runs even when no listener is set, and it happens before onLoaded.
        owner.getTracker().track(GoogleInterstitialAdapter.getAdConfig(owner).getParams());
        AdEvents2.AdEventListener2 listener = GoogleInterstitialAdapter.getListener(owner);
        if (listener != null) {
            listener.onLoaded(owner);
        }
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onInterstitialClicked(GoogleInterstitialLoader googleInterstitialLoader) {
        AdEvents2.AdEventListener2 listener = GoogleInterstitialAdapter.getListener(owner);
        if (listener != null) {
            listener.onClicked();
        }
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onInterstitialDismissed(GoogleInterstitialLoader googleInterstitialLoader) {
        AdEvents2.AdEventListener2 listener = GoogleInterstitialAdapter.getListener(owner);
        if (listener != null) {
            listener.onDismissed();
        }
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onInterstitialShown(GoogleInterstitialLoader googleInterstitialLoader) {
        AdEvents2.AdEventListener2 listener = GoogleInterstitialAdapter.getListener(owner);
        if (listener != null) {
            listener.onShown();
        }
    }

    @Override // com.tappx.internal.sdk.android.mediation.google.GoogleInterstitialLoader.Listener
    public void onLeaveApplication(GoogleInterstitialLoader googleInterstitialLoader) {
    }


}
