/*
 * Fills placeholders written as {key} in the adId and extraInfo of ad configs with values from a
 * replacement map. prepareConfigs returns the given list unchanged when the map is null or empty;
 * otherwise it maps each config through copy(), replaces in the results and, for a
 * CombinedRtaAdConfig, in each of its inner ad configs.
 */
package com.taltator.addapptr.internal.module

import android.util.Log
import com.taltator.addapptr.internal.CombinedRtaAdConfig
import com.taltator.addapptr.internal.config.AbstractAdConfig
import com.taltator.addapptr.internal.config.AdConfig

internal object KeyReplacer {

    private fun performReplacement(config: AdConfig, replacements: Map<String, String>) {
        for ((key, value) in replacements) {
            // Every occurrence is replaced, e.g. key "appId" with value "123" turns "ca-{appId}/x"
            // into "ca-123/x"; a null extraInfo stays null.
            config.adId = config.adId.replace("{$key}", value)
            config.extraInfo = config.extraInfo?.replace("{$key}", value)
        }
    }

    fun prepareConfigs(configs: List<AbstractAdConfig>, networkKeyReplacements: Map<String, String>?): List<AbstractAdConfig> {
        if (networkKeyReplacements.isNullOrEmpty()) {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(
                    Log.VERBOSE,
                    Logger.formatMessage(KeyReplacer::class.java, "No replacements to be performed, using original configs")
                )
            }
            return configs
        }

        // Replacement runs on the results of copy() rather than on the elements of the passed
        // list.
        val replacedConfigs = configs.map { it.copy() }
        for (abstractConfig in replacedConfigs) {
            if (abstractConfig is CombinedRtaAdConfig) {
                for (config in abstractConfig.adConfigs) {
                    performReplacement(config, networkKeyReplacements)
                }
            } else if (abstractConfig is AdConfig) {
                performReplacement(abstractConfig, networkKeyReplacements)
            }
        }

        if (Logger.isLoggable(Log.VERBOSE)) {
            Logger.log(
                Log.VERBOSE,
                Logger.formatMessage(KeyReplacer::class.java, "Replaced configs: $replacedConfigs")
            )
        }
        return replacedConfigs
    }

}
