package com.callara.displaysdk.ad.interstitial;

import adcallbacks.AdSessionListener;

/**
 * Forwards ad audio start and stop to the interstitial manager's listener field.
 */
public final class InterstitialAudioListener implements AdSessionListener {
    public final SASInterstitialManager manager;

    public InterstitialAudioListener(SASInterstitialManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAudioStart() {
        // The field is read on each event, so later changes apply; with no listener the event is
        // dropped.
        SASInterstitialManager.InterstitialManagerListener interstitialManagerListener = this.manager.listener;
        if (interstitialManagerListener != null) {
            interstitialManagerListener.onInterstitialAdAudioStart();
        }
    }

    @Override
    public final void onAudioStop() {
        SASInterstitialManager.InterstitialManagerListener interstitialManagerListener = this.manager.listener;
        if (interstitialManagerListener != null) {
            interstitialManagerListener.onInterstitialAdAudioStop();
        }
    }
}
