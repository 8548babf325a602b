/*
 * Forwards ad session audio start and stop events to the banner view's listener.
 */
package com.callara.displaysdk.ad.banner;

import adcallbacks.AdSessionListener;

public final class BannerAudioListener implements AdSessionListener {
    public final SASBannerView bannerView;

    public BannerAudioListener(SASBannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public final void onAudioStart() {
        // The listener is looked up on every event, so setting or clearing it later takes effect.
        // With none set, the event is silently dropped.
        SASBannerView.BannerListener listener = this.bannerView.getBannerListener();
        if (listener != null) {
            listener.onBannerAdAudioStart();
        }
    }

    @Override
    public final void onAudioStop() {
        SASBannerView.BannerListener listener = this.bannerView.getBannerListener();
        if (listener != null) {
            listener.onBannerAdAudioStop();
        }
    }
}
