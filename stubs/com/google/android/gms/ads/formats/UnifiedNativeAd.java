// Stand-in for com.google.android.gms.ads.formats.UnifiedNativeAd (Google Mobile Ads SDK), which no registry here
// serves. The no-fill loaders never deliver one.
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
