package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.ads.dfp.natives.NativeDfpAd

/**
 * ItemViewModel for a native ad.
 */
data class AdNativeItemViewModel(
    override val ad: NativeDfpAd,
    override val itemId: String,
    override val position: Int,
    override val hasBlocking: Boolean
) : AdItemViewModel<NativeDfpAd>()
