// Stand-in for the Samsung card SDK tap area field (com.samsung.android.sdk.spage.card); not served here.
package com.samsung.android.sdk.spage.card;

import android.content.Intent;

public class RectData {
    private Intent intent;

    public RectData setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
}
