/*
 * Base for app-install ad items; every subclass must supply the NativeAppInstallAd it shows.
 */
package de.caldetix.yana.home.mvi.viewmodel

import com.google.android.gms.ads.formats.NativeAppInstallAd

abstract class MainAdAppInstallItemViewModel : MainAdItemViewModel() {
    abstract val ad: NativeAppInstallAd
}
