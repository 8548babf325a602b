package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.ads.dfp.natives.NativeDfpAd
import de.caldetix.yana.intention.IAdvertisementViewModel

/**
 * Bottom ad view model backed by a [NativeDfpAd].
 */
interface NativeBottomAdViewModel : IAdvertisementViewModel {
    /**
     * Implementations supply the native ad rendered in the bottom slot.
     */
    val ad: NativeDfpAd
}
