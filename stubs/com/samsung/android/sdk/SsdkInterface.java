// Stand-in for the Samsung SDK base interface (com.samsung.android.sdk), not served by any registry here; only the members the app calls.
package com.samsung.android.sdk;

import android.content.Context;

public interface SsdkInterface {
    void initialize(Context context) throws SsdkUnsupportedException;

    boolean isFeatureEnabled(int type);
}
