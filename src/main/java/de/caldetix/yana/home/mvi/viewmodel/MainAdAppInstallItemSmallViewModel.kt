/*
 * Small variant of an app-install ad list item, holding the ad, a position id and an order.
 */
package de.caldetix.yana.home.mvi.viewmodel

import com.google.android.gms.ads.formats.NativeAppInstallAd

data class MainAdAppInstallItemSmallViewModel(override val ad: NativeAppInstallAd,
                                              override val positionId: Long,
                                              override val order: Int)
    : MainAdAppInstallItemViewModel()
