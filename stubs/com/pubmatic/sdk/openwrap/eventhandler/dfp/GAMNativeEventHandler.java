// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class GAMNativeEventHandler {
    private GAMConfigListener configListener;
    private NativeAdOptions nativeAdOptions;
    private NativeAdListener nativeAdListener;

    public GAMNativeEventHandler(Context context, String adUnitId, AdSize[] adSizes) {
    }

    public void setConfigListener(GAMConfigListener listener) {
        configListener = listener;
    }

    public void setNativeAdOptions(NativeAdOptions options) {
        nativeAdOptions = options;
    }

    public void configureNativeAd(NativeAdListener listener) {
        nativeAdListener = listener;
    }

    public interface GAMConfigListener {
        void configure(AdManagerAdRequest.Builder requestBuilder, Object bid);
    }

    public abstract static class NativeAdListener {
        public void onAdReceived(NativeAd ad) {
        }

        public void onAdOpened(NativeAd ad) {
        }

        public void onAdClosed(NativeAd ad) {
        }

        public void onAdImpression(NativeAd ad) {
        }

        public void onAdClicked(NativeAd ad) {
        }
    }
}
