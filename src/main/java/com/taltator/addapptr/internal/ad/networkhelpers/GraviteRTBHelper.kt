/*
 * Parses GraviteRTB ad ids and maps AATKit gender onto the SDK enum; parsing a valid key also
 * pushes the current geolocation and child-directed settings into the SDK manager.
 */
package com.taltator.addapptr.internal.ad.networkhelpers

import android.util.Log
import com.taltator.addapptr.AATKitGender
import com.taltator.addapptr.internal.module.ChildNetworkStopList
import com.taltator.addapptr.internal.module.LocationUtils
import com.taltator.addapptr.internal.module.Logger
import com.melnoto.sdk.RTBGender
import com.melnoto.sdk.RTBSDKManager

internal object GraviteRTBHelper {
    data class ParsedKey(val bundleId: String, val placementId: Int)

    /**
     * A null gender yields null, so the targeting omits it.
     */
    fun parseGenderToRTB(gender: AATKitGender?): RTBGender? = when(gender) {
        AATKitGender.MALE -> RTBGender.MALE
        AATKitGender.FEMALE -> RTBGender.FEMALE
        AATKitGender.OTHER -> RTBGender.OTHER
        else -> null
    }

    /**
     * "com.example.app:123" gives ParsedKey("com.example.app", 123). A key with a non-numeric
     * placement, or with fewer than two segments, logs a warning and returns null.
     */
    fun setUpAndParseKey(adId: String): ParsedKey? {
        val networkKeys = adId.split(":").toTypedArray()
        if (networkKeys.size < 2) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(
                    Log.WARN,
                    Logger.formatMessage(this, "Not enough arguments for Gravite RTB config! Check your network key configuration.")
                )
            }
            return null
        }

        val bundleId = networkKeys[0]
        val placementId = try {
            networkKeys[1].toInt()
        } catch (e: NumberFormatException) {
            if (Logger.isLoggable(Log.WARN)) {
                Logger.log(Log.WARN, Logger.formatMessage(this, "Error parsing key for Gravite RTB"), e)
            }
            return null
        }

        // This is reached only for a valid key and runs on every parse, so the SDK follows the
        // latest geolocation and child-directed state.
        RTBSDKManager.setUseGeoLocation(LocationUtils.isGeoTrackingEnabled)
        RTBSDKManager.setChildDirected(ChildNetworkStopList.isChildDirected)

        return ParsedKey(bundleId = bundleId, placementId = placementId)
    }
}
