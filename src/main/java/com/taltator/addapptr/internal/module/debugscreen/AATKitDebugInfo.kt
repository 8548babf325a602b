/*
 * Holds a snapshot of SDK state for the debug screen: test mode, consent details, per-placement
 * info, network lists, extra SDKs, device type and advertising ID.
 */
package com.taltator.addapptr.internal.module.debugscreen

import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.internal.ConsentImplementation
import java.io.Serializable

/**
 * When built by DebugScreenHelper, at most one of testBundleId and testId is set, and neither
 * being set means live mode.
 */
class AATKitDebugInfo(
        val testBundleId: String?,
        val testId: Int?,
        val consentType: String?,
        val consentStringVersion: ConsentImplementation.ConsentStringVersion?,
        val usedConsent: String?,
        val placementDebugInfo: List<PlacementDebugInfo>,
        val availableAdNetworks: List<AdNetwork>,
        val disabledAdNetworks: List<AdNetwork>,
        val removedAdNetworks: List<AdNetwork>,
        val unsupportedAdNetworks: List<AdNetwork>,
        val extraSDKs: List<String>,
        val deviceType: String,
        val advertisingId: String?) : Serializable
