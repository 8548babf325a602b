// Stand-in for com.google.android.gms.ads.doubleclick.PublisherAdView (Google Mobile Ads SDK), which no registry
// here serves. The no-fill loaders never deliver one.
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.widget.FrameLayout;

public class PublisherAdView extends FrameLayout {
    public PublisherAdView(Context context) {
        super(context);
    }

    public void destroy() {
    }
}
