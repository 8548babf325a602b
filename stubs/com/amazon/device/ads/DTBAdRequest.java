// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): only the
// members the app calls. No bid is ever made: every load logs the slots it was asked for and answers
// "no fill" at once.
package com.amazon.device.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class DTBAdRequest {
    private final List<DTBAdSize> sizes = new ArrayList<>();

    public void setSizes(DTBAdSize... sizes) {
        this.sizes.clear();
        this.sizes.addAll(Arrays.asList(sizes));
    }

    public void loadAd(DTBAdCallback callback) {
        Log.d("DTBAdRequest", "No bid for " + sizes.stream()
                .map(size -> size.getWidth() + "," + size.getHeight() + "," + size.getSlotUUID())
                .collect(Collectors.joining(";")));
        callback.onFailure(new AdError(AdError.ErrorCode.NO_FILL, "No bid."));
    }
}
