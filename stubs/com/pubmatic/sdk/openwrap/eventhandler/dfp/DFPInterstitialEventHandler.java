// Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): only the members
// the app calls. No ad is ever served: every load ends in a "no ads available" error.
package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

public class DFPInterstitialEventHandler {
    private DFPConfigListener configListener;

    public DFPInterstitialEventHandler(Context context, String adUnitId) {
    }

    public void setConfigListener(DFPConfigListener listener) {
        configListener = listener;
    }

    public interface DFPConfigListener {
        void configure(AdManagerAdRequest.Builder requestBuilder, Object bid);
    }
}
