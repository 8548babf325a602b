/*
 * Sealed base for ad item view models that narrows ad to each subtype's advertisement type, plus
 * two extension properties for unwrapping and detecting ads.
 */
package de.caldetix.yana.viewmodel

import com.google.android.gms.ads.nativead.NativeAd

import de.caldetix.yana.ads.AppNativeAd
import de.caldetix.yana.ads.IAdvertisement
import de.caldetix.yana.ads.dfp.natives.AppNativeDfpAd
import de.caldetix.yana.ads.dfp.natives.AppNativePubAd
import de.caldetix.yana.intention.IAdvertisementViewModel
import de.caldetix.yana.mvi.PositionViewModelId
import de.caldetix.yana.mvi.ViewModelId

sealed class AdItemViewModel<T : IAdvertisement> : PositionViewModelId, IAdvertisementViewModel {
    abstract override val ad: T
}

/**
 * Unwraps the NativeAd from an AppNativeDfpAd or AppNativePubAd, and any other ad type throws
 * IllegalArgumentException naming the ad.
 */
val AdNativeItemViewModel.nativeAd get() : NativeAd =
    with (ad) {
        when (this) {
            is AppNativeDfpAd -> nativeAd
            is AppNativePubAd -> nativeAd
            else -> throw IllegalArgumentException("Wrong Native ad type ${this@nativeAd.ad}")
        }
    }

/**
 * True for any AdItemViewModel.
 */
val ViewModelId.isAd get() = this is IAdvertisementViewModel
