/*
 * Carries the loaded NativeAd alongside its listener; reading ad before the loader assigns it
 * throws.
 */
package de.caldetix.yana.ads.dfp.natives

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.nativead.NativeAd

import de.caldetix.yana.ads.dfp.DfpAdListenerWrapper

class DfpNativeAdWrapper(
    listener: AdListener? = null
) : DfpAdListenerWrapper(listener) {
    lateinit var ad: NativeAd
}
