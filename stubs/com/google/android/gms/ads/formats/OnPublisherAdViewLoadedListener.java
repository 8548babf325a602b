// Stand-in for com.google.android.gms.ads.formats.OnPublisherAdViewLoadedListener (Google Mobile Ads SDK), which no
// registry here serves.
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public interface OnPublisherAdViewLoadedListener {
    void onPublisherAdViewLoaded(PublisherAdView adView);
}
