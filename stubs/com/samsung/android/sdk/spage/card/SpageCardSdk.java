// Stand-in for the Samsung card SDK entry point (com.samsung.android.sdk.spage.card); not served here. No such device: initialize refuses.
package com.samsung.android.sdk.spage.card;

import android.content.Context;
import com.samsung.android.sdk.SsdkInterface;
import com.samsung.android.sdk.SsdkUnsupportedException;

public class SpageCardSdk implements SsdkInterface {
    @Override
    public void initialize(Context context) throws SsdkUnsupportedException {
        throw new SsdkUnsupportedException("Samsung card service absent");
    }

    @Override
    public boolean isFeatureEnabled(int type) {
        return false;
    }
}
