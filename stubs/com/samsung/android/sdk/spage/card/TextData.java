// Stand-in for the Samsung card SDK text field (com.samsung.android.sdk.spage.card); not served here.
package com.samsung.android.sdk.spage.card;

import android.content.Intent;

public class TextData {
    private String text;
    private int textColor;
    private Intent intent;

    public TextData setText(String text) {
        this.text = text;
        return this;
    }

    public TextData setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public TextData setIntent(Intent intent) {
        this.intent = intent;
        return this;
    }
}
