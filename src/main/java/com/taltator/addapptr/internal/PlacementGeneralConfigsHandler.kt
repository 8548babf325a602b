/*
 * Decides which ad configs a placement receives and adds them to it. filterAdConfigs is the entry
 * point: it walks the list and drops configs whose type differs from the placement's. For banners
 * it first checks size compatibility, and then the shared name rule in matchPlacementWithConfig
 * decides whether addConfig is called. Nothing is returned; the placement's own config list is the
 * only state changed, and rejected configs are at most logged.
 */
package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.AdType
import com.taltator.addapptr.internal.config.AdConfig
import com.taltator.addapptr.internal.module.Logger

object PlacementGeneralConfigsHandler {

    /**
     * For in-feed placements the size check is handed to the placement's requestConfigHandler, so
     * compatibility is decided there rather than by a direct lookup in supportedPlacementSizes.
     */
    private fun filterInfeedBannerPlacement(adConfig: AdConfig, placement: InfeedBannerPlacementImplementation) {
        val matchingSizes = placement.requestConfigHandler
                .isConfigSupported(adConfig, placement.size)
        if (matchingSizes) {
            matchPlacementWithConfig(placement, adConfig)
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No matching sizes for config: $adConfig and placement: $placement"))
            }
        }
    }

    /**
     * Sticky banners need their exact size to appear in the config's supportedPlacementSizes, and
     * only then is the name rule applied.
     */
    private fun filterStickyBannerPlacement(adConfig: AdConfig, placement: ClassicBannerPlacementAbstract) {
        val size = placement.size
        val matchingSizes = adConfig.supportedPlacementSizes.contains(size)
        if (matchingSizes) {
            matchPlacementWithConfig(placement, adConfig)
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No matching sizes for config: $adConfig and placement: $placement"))
            }
        }
    }

    // banner configs are checked against the sizes of the placement kind
    private fun filterWithBannerAdConfig(placement: PlacementImplementation, adConfig: AdConfig) {
        when (placement) {
            is ClassicBannerPlacementAbstract -> {
                filterStickyBannerPlacement(adConfig, placement)
            }
            is InfeedBannerPlacementImplementation -> {
                filterInfeedBannerPlacement(adConfig, placement)
            }
            else -> {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(Log.ERROR, Logger.formatMessage(this, "Invalid placement type $placement"))
                }
            }
        }
    }

    /**
     * A config naming a placement is added only to the placement whose reportingName equals that
     * name. A null or empty name makes it a general config, added only to placements that accept
     * general rules. For example, a config named "home" offered to a placement reported as "feed"
     * is skipped without any log line.
     */
    private fun matchPlacementWithConfig(placement: PlacementImplementation, adConfig: AdConfig) {
        val placementName = adConfig.placementName
        if (!placementName.isNullOrEmpty()) {
            if (placementName == placement.reportingName) {
                if (Logger.isLoggable(Log.VERBOSE)) {
                    Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Add config: $adConfig - placement: $placement"))
                }
                placement.addConfig(adConfig)
            }
        } else if (placement.isAcceptsGeneralRules) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "(acceptsGeneralRules) Add config: $adConfig - placement: $placement"))
            }
            placement.addConfig(adConfig)
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "Ignoring config: $adConfig for placement: $placement"))
            }
        }
    }

    fun filterAdConfigs(placement: PlacementImplementation, config: ArrayList<AdConfig>) {
        for (adConfig in config) {
            if (placement.adType != adConfig.size) {
                continue
            }
            when (placement.adType) {
                AdType.BANNER -> filterWithBannerAdConfig(placement, adConfig)
                AdType.FULLSCREEN, AdType.REWARDED, AdType.NATIVE -> matchPlacementWithConfig(placement, adConfig)
            }
        }
    }
}
