/*
 * Small ad content item. It has the same fields as the medium variant, so only its type tells them
 * apart.
 */
package de.caldetix.yana.home.mvi.viewmodel

import com.google.android.gms.ads.formats.UnifiedNativeAd

data class MainAdContentItemSmallViewModel(
    override val ad: UnifiedNativeAd,
    override val positionId: Long,
    override val order: Int,
    override val adCtaColor: Int
) : MainAdContentItemViewModel()
