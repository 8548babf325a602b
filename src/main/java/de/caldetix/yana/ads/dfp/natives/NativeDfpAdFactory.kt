package de.caldetix.yana.ads.dfp.natives

import android.content.Context

import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.INativeAdFactory
import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import javax.inject.Inject

/**
 * Factory for creating wrapper around native ad instance
 * This class provides a respective [AppNativeAd] implementation per DFP ad
 */
class NativeDfpAdFactory @Inject constructor(
    private val context: IWrapper<Context>,
    private val schedulers: ISchedulers
) : INativeAdFactory {
    /**
     * advertisementResponse must come from a successful request, because its ad is read here. The
     * new ad then replaces the wrapper's listener with its own click and impression listener.
     */
    override fun create(
        advertisementResponse: DfpNativeAdWrapper,
        position: Int
    ): AppNativeAd = AppNativeDfpAd(
        context,
        advertisementResponse,
        advertisementResponse.ad,
        schedulers,
        position
    )
}
