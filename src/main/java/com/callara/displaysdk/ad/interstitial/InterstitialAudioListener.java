package com.callara.displaysdk.ad.interstitial;

import adcallbacks.AdSessionListener;

/**
 * Forwards ad audio start and stop to the interstitial manager's listener.
 */
public final class InterstitialAudioListener implements AdSessionListener {
    public final SASInterstitialManager manager;

    public InterstitialAudioListener(SASInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioStart() {
        // The listener is read on each event, so later changes apply; with no listener the event is
        // dropped.
        SASInterstitialManager.InterstitialManagerListener interstitialManagerListener = this.manager.getListener();
        if (interstitialManagerListener != null) {
            interstitialManagerListener.onInterstitialAdAudioStart();
        }
    }

    @Override
    public final void onAudioStop() {
        SASInterstitialManager.InterstitialManagerListener interstitialManagerListener = this.manager.getListener();
        if (interstitialManagerListener != null) {
            interstitialManagerListener.onInterstitialAdAudioStop();
        }
    }
}
