// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.openwrap.interstitial;

import android.content.Context;

import com.pubmatic.sdk.common.POBError;

/**
 * loadAd posts a no-ads onAdFailedToLoad on the main thread; isReady is always false and show does
 * nothing, unlike the real SDK, which loads and shows ads.
 */
public class POBInterstitial {
    private POBInterstitialListener listener;

    public POBInterstitial(Context context, String publisherId, int profileId, String adUnitId, Object eventHandler) {
    }

    public POBInterstitialListener getListener() {
        return listener;
    }

    public void setListener(POBInterstitialListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        POBError.postNoAds(error -> {
            if (listener != null) {
                listener.onAdFailedToLoad(this, error);
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class POBInterstitialListener {
        public void onAdReceived(POBInterstitial ad) {
        }

        public void onAdFailedToLoad(POBInterstitial ad, POBError error) {
        }

        public void onAdFailedToShow(POBInterstitial ad, POBError error) {
        }

        public void onAppLeaving(POBInterstitial ad) {
        }

        public void onAdOpened(POBInterstitial ad) {
        }

        public void onAdClosed(POBInterstitial ad) {
        }

        public void onAdClicked(POBInterstitial ad) {
        }

        public void onAdExpired(POBInterstitial ad) {
        }
    }
}
