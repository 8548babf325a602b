// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): only the
// members the app calls. The stand-in never bids, so it never hands out a response.
package com.amazon.device.ads;

import java.util.List;
import java.util.Map;

public abstract class DTBAdResponse {
    /** The targeting keys and values of the bid, to put on the ad server's request. */
    public abstract Map<String, List<String>> getDefaultDisplayAdsRequestCustomParams();
}
