package de.caldetix.yana.internal.advertisement

import de.caldetix.yana.ads.NativeAd
import de.caldetix.yana.ads.dfp.natives.DfpNativeAdWrapper

/**
 *  Interface, which describes a native ad factory.
 *  Creates instances of native ads.
 */
interface INativeAdFactory {
    /**
     *  Creates an instance of a native ad.
     *  @param advertisementResponse response of a native ad,
     *  create an native ad from.
     *  @param requestPosition position of the ad in the list
     */
    fun create(advertisementResponse: DfpNativeAdWrapper, requestPosition: Int): NativeAd
}
