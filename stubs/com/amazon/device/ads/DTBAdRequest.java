// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): only the
// members the app calls. No bid is ever made: every load answers "no fill" at once. The sizes of each
// load are kept in memory (REQUESTED).
package com.amazon.device.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DTBAdRequest {
    public static final List<List<DTBAdSize>> REQUESTED = Collections.synchronizedList(new ArrayList<>());

    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void loadAd(DTBAdCallback callback) {
        REQUESTED.add(new ArrayList<>(sizes));
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid."));
    }
}
