// Stand-in for the Amazon Publisher Services SDK (com.amazon.android:aps-sdk, not served here): only the
// values the app uses.
package com.amazon.device.ads;

public enum MRAIDPolicy {
    AUTO_DETECT,
    CUSTOM,
    DFP,
    MOPUB,
    NONE
}
