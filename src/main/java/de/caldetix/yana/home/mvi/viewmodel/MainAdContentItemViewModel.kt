/*
 * Abstract base for ad items built from a UnifiedNativeAd and an Int call-to-action color.
 */
package de.caldetix.yana.home.mvi.viewmodel

import com.google.android.gms.ads.formats.UnifiedNativeAd

abstract class MainAdContentItemViewModel : MainAdItemViewModel() {
    abstract val ad: UnifiedNativeAd
    abstract val adCtaColor: Int
}
