/*
 * Rebuilds Huawei's global ad request options from the current consent and child-directed state.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import com.huawei.hms.ads.HwAds
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent
import com.taltator.addapptr.internal.ConsentHelper
import com.taltator.addapptr.internal.ConsentImplementation
import com.taltator.addapptr.internal.module.ChildNetworkStopList

internal object HuaweiHelper {
    fun setRequestOptions(network: AdNetwork) {
        // Synchronized so concurrent calls cannot interleave reading and replacing the shared
        // global options.
        synchronized(this) {
            // The first branch wins. With a required version-2 consent string, that string is
            // passed and personalized ads are allowed. Otherwise, withheld consent for this
            // network forces non-personalized ads, and any other case allows personalized ads.
            val requestOptions = when {
                (ConsentHelper.isConsentRequired && ConsentHelper.consentStringVersion == ConsentImplementation.ConsentStringVersion.CONSENT_VERSION_2) -> {
                    HwAds.getRequestOptions().toBuilder()
                        .setConsent(ConsentHelper.consentString)
                        .setNonPersonalizedAd(0)
                }
                (ConsentHelper.isConsentRequired && ConsentHelper.getConsentForNetwork(network) == NonIABConsent.WITHHELD) -> {
                    HwAds.getRequestOptions().toBuilder()
                        .setNonPersonalizedAd(1)
                }
                else -> {
                    HwAds.getRequestOptions().toBuilder()
                        .setNonPersonalizedAd(0)
                }
            }

            // Child protection is 1 when child-directed and 0 otherwise, on every branch.
            requestOptions.setTagForChildProtection(if(ChildNetworkStopList.isChildDirected) 1 else 0)

            HwAds.setRequestOptions(requestOptions.build())
        }
    }
}
