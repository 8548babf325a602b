/*
 * Holds one placement's debug-screen snapshot as plain values, with an optional nested record of
 * frequency-capping limits. Both classes implement Serializable, and the optional fields default
 * to null when a placement has no such data.
 */
package com.taltator.addapptr.internal.module.debugscreen

import com.taltator.addapptr.internal.ad.Ad
import com.taltator.addapptr.internal.module.PlacementHistoryInfo
import java.io.Serializable

class PlacementDebugInfo(
    val placementName: String,
    val placementType: String,
    val activeFrequencyCapping: FrequencyCappingDebugInfo? = null,
    val bannerAutoReloadInterval: Long,
    val initialDelay: Long,
    val remainingTime: Long,
    val loadedAdsNetworkName: String,
    val isLoadingNewAd: Boolean,
    val isAdQualityActive: Boolean,
    val placementHistory: Array<PlacementHistoryInfo>? = null,
    val lastShownAdNetworkName: String? = null,
    val adsAttachedToLayout: List<Ad>? = null,
) : Serializable {
    /**
     * Six capping limits as plain Ints; the base dialog renders them through
     * DebugScreenHelper.describeFrequencyCapping.
     */
    class FrequencyCappingDebugInfo(
        val maxImpressionsPerSession: Int,
        val maxImpressionsPerHour: Int,
        val maxImpressionsPerDay: Int,
        val maxImpressionsPerWeek: Int,
        val maxImpressionsPerMonth: Int,
        val minTimeBetweenImpressions: Int,
    ) : Serializable
}
