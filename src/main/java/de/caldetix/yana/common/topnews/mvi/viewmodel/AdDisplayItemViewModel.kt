package de.caldetix.yana.common.topnews.mvi.viewmodel

import de.caldetix.yana.ads.dfp.banners.DfpAdvertisementView

/**
 * ItemViewModel for an ad to display.
 */
data class AdDisplayItemViewModel(
    override val ad: DfpAdvertisementView,
    override val itemId: String,
    override val position: Int,
    override val hasBlocking: Boolean
) : AdItemViewModel<DfpAdvertisementView>()
