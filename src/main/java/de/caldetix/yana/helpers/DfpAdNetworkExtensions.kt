/*
 * Maps the mediation adapter class name in an ad's response info to an AdvertisementNetwork, for
 * banner, interstitial and native ads.
 */
package de.caldetix.yana.helpers

import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import com.google.android.gms.ads.nativead.NativeAd

import de.caldetix.yana.ads.AdvertisementNetwork

/**
 * Only the AdMob adapter's canonical class name maps to ADMOB; null or any other name gives
 * UNKNOWN.
 */
private val String?.adNetwork: AdvertisementNetwork
    get() = when (this) {
        AdMobAdapter::class.java.canonicalName -> AdvertisementNetwork.ADMOB
        else -> AdvertisementNetwork.UNKNOWN
    }

val AdManagerAdView.adNetwork: AdvertisementNetwork
    get() = this.responseInfo?.mediationAdapterClassName.adNetwork

val AdManagerInterstitialAd.adNetwork: AdvertisementNetwork
    get() = this.responseInfo.mediationAdapterClassName.adNetwork

val NativeAd.adNetwork: AdvertisementNetwork
    get() = this.responseInfo?.mediationAdapterClassName.adNetwork
