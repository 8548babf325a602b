/*
 * Provides AdMob DSP extra-key names and a plain version string.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import com.taltator.addapptr.AATKit

internal object AdMobDSPHelper {

    internal enum class Constants(val value: String) {
        SIGNAL("extadmobsignals"), AD_ID("extadmobtagid"), ID_HYBRID("extadmobhybrid"),
        VERSION("extadmobadptvers"), REQUEST_ID("extadmobplcmntreqid")
    }

    internal fun getVersion(): String {
        // Cuts at the first hyphen: "3.1.0-beta" becomes "3.1.0", and a version without one is
        // returned whole.
        return AATKit.getVersion().substringBefore('-')
    }
}
