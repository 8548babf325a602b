// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): only the
// members the app calls.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError error);

    void onSuccess(DTBAdResponse response);
}
