// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class DFPBannerEventHandler {
    private DFPConfigListener configListener;

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... adSizes) {
    }

    public void setConfigListener(DFPConfigListener listener) {
        configListener = listener;
    }

    public interface DFPConfigListener {
        void configure(AdManagerAdView adView, AdManagerAdRequest.Builder requestBuilder, Object bid);
    }
}
