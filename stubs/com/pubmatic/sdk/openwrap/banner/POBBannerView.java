// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBError;

public class POBBannerView extends FrameLayout {
    private POBBannerViewListener listener;

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId, Object eventHandler) {
        super(context);
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        POBError.postNoAds(error -> {
            if (listener != null) {
                listener.onAdFailed(this, error);
            }
        });
    }

    public void pauseAutoRefresh() {
    }

    public void resumeAutoRefresh() {
    }

    public void destroy() {
        listener = null;
    }

    public abstract static class POBBannerViewListener {
        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAppLeaving(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }

        public void onAdClicked(POBBannerView view) {
        }
    }
}
