/*
 * Gives the version string of the bundled SDK for an AdNetwork value, or null. The lookup only
 * runs when SupportedNetworks reports an SDK for that network. Some networks read the version from
 * their SDK at runtime; others return a fixed literal. Any Throwable raised during the lookup is
 * logged and leaves the result null.
 */
package com.taltator.addapptr

import android.util.Log

import com.amazon.device.ads.AdRegistration
import com.applovin.sdk.AppLovinSdk
import com.appnexus.opensdk.SDKSettings
import com.criteo.publisher.Criteo
import com.google.android.gms.ads.MobileAds
import com.huawei.hms.ads.HwAds
import com.inmobi.sdk.InMobiSdk
import com.taltator.addapptr.internal.SupportedNetworks
import com.taltator.addapptr.internal.module.Logger
import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.ogury.sdk.Ogury
import com.melnoto.sdk.RTBSDKManager
import com.smaato.sdk.core.SmaatoSdk

import java.util.Locale

import tv.teads.sdk.TeadsSDK

object AdNetworkUtils {
    // Convenience function to get string representation of imported sdk version
    @Suppress("DEPRECATION")
    fun getSDKVersionName(adNetwork: AdNetwork): String? {
        // The result stays null when there is no SDK, for EMPTY, when the AMAZONHB string has too
        // few segments, or after an exception.
        var version: String? = null
        // This guard keeps the SDK classes below from being called for networks without an SDK.
        if (SupportedNetworks.hasSDKForNetwork(adNetwork)) {
            try {
                when (adNetwork) {
                    // These four networks share the Google Mobile Ads version, formatted with
                    // Locale.US so the digits are ASCII on every device locale. For example, major
                    // 23, minor 1, micro 0 gives "23.1.0".
                    AdNetwork.ADMOB, AdNetwork.RTB2, AdNetwork.DFP, AdNetwork.DFPDIRECT -> {
                        val versionInfo = MobileAds.getVersion()
                        version = String.format(
                            Locale.US, "%d.%d.%d",
                            versionInfo.majorVersion,
                            versionInfo.minorVersion,
                            versionInfo.microVersion
                        )
                    }
                    AdNetwork.AMAZONHB -> {
                        // only the third '-' separated segment of the version string is used
                        version = AdRegistration.getVersion().split('-').let {
                            // For example, "a-b-c-d" splits into four parts and yields "c", while
                            // a string with fewer than two dashes yields null.
                            if (it.size >= 3) {
                                it[2]
                            } else {
                                null
                            }
                        }
                    }
                    AdNetwork.APPLOVIN -> version = AppLovinSdk.VERSION
                    AdNetwork.APPNEXUS -> version = SDKSettings.getSDKVersion()
                    AdNetwork.CRITEOSDK -> version = Criteo.getVersion()
                    // This is a fixed literal, not read from the SDK, so it does not follow the
                    // bundled SDK by itself.
                    AdNetwork.FACEBOOK -> version = "6.20.0"
                    AdNetwork.FEEDAD -> version = "1.7.1"
                    AdNetwork.HUAWEI -> version = HwAds.getSDKVersion()
                    AdNetwork.INMOBI -> version = InMobiSdk.getVersion()
                    AdNetwork.IRONSOURCENEW -> version = IronSourceUtils.getSDKVersion()
                    AdNetwork.MINTEGRAL -> version = "16.8.41"
                    AdNetwork.KIDOZ -> version = "9.1.2"
                    AdNetwork.OGURY -> version = Ogury.getSdkVersion()
                    AdNetwork.PUBNATIVE -> version = "3.3.0"
                    AdNetwork.SMAATO -> version = SmaatoSdk.getVersion()
                    AdNetwork.SMARTAD, AdNetwork.SMARTADSERVERDIRECT -> version = "8.4.0"
                    AdNetwork.TAPPX -> version = "4.1.11"
                    AdNetwork.TEADS -> version = TeadsSDK.getSdkVersion()
                    AdNetwork.UNITY -> version = "4.14.2"
                    AdNetwork.YOC -> version = "4.1.3"
                    AdNetwork.VUNGLE2 -> version = "7.5.0"
                    AdNetwork.GRAVITERTB, AdNetwork.ADMOBBIDDING -> version =
                        RTBSDKManager.getSdkVersion()
                    AdNetwork.SUPERAWESOME -> version = "9.4.0"
                    AdNetwork.DISPLAYIO -> version = "5.4.9"
                    AdNetwork.EMPTY -> {}
                }
            } catch (e: Throwable) {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(Log.ERROR, Logger.formatMessage(this, "Error checking network SDK version for $adNetwork"), e)
                }
            }
        }
        return version
    }

}
