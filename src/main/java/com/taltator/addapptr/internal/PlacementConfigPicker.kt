package com.taltator.addapptr.internal

import android.util.Log
import com.taltator.addapptr.internal.config.PlacementConfig
import com.taltator.addapptr.internal.module.Logger

/**
 * Picks one config per call, weighting each by its share; the result is random, so repeated calls
 * can differ.
 */
object PlacementConfigPicker {
    fun selectPlacementConfig(placementConfigs: List<PlacementConfig>?, placementName: String): PlacementConfig? {
        // no configs?
        if (placementConfigs.isNullOrEmpty()) return null

        // only one config on the list?
        if (placementConfigs.size == 1) return placementConfigs[0]

        // list with more than one config, calculate the share sum
        val totalShare = placementConfigs.fold(0) { acc, placementConfig ->
            acc + placementConfig.share
        }

        // if total is not positive: ignore all share percentage values
        if (totalShare <= 0) {
            if (Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage(this, "Total share is zero, will ignore share values and select a random config for placement:$placementName."))
            }
            // Without positive shares no weighting is possible, so every config has an equal
            // chance.
            return placementConfigs.random()
        }

        // generate a number between 0 and 1
        val randomNumber = Math.random()

        // for example if the total share for all the placements config is 99, then 1/99 == 0.0101...
        val step: Float = 1f / totalShare.toFloat()

        // loop configs and check where the random number lands
        var totalSharesChecked = 0.0
        // The first config whose running share total reaches the scaled number wins; with shares
        // 30 and 70, 0.45 scales to 45, past 30, so the second is picked.
        return placementConfigs.find {
            totalSharesChecked += it.share
            randomNumber / step <= totalSharesChecked
        }.also {
            // A null result is only logged; the caller receives null.
            if (it == null && Logger.isLoggable(Log.ERROR)) {
                Logger.log(Log.ERROR, Logger.formatMessage(this, "Failed to select config from list: $placementConfigs for placement:$placementName"))
            }
        }
    }
}
