// Stand-in for the Samsung card SDK field decorator (com.samsung.android.sdk.spage.card); not served here.
package com.samsung.android.sdk.spage.card;

public class Decorator {
    private final Object data;
    private int backgroundColor;

    public Decorator(Object data) {
        this.data = data;
    }

    public Decorator setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }
}
