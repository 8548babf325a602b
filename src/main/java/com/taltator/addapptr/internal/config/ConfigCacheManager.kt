/*
 * Stores downloaded ad rules, a protocol value and the time they were saved in shared preferences,
 * and turns the age of that saved time into a ConfigCacheState that tells the caller whether to
 * prefer the cache, prefer the API or use only the API. writeRules and writeTimeStamp are separate
 * calls, so storing fresh rules without also calling writeTimeStamp leaves getTimeStampRules
 * judging them by the older time, or by no time at all. clearCacheRules removes all three keys
 * together.
 */
package com.taltator.addapptr.internal.config

import android.util.Log
import com.taltator.addapptr.internal.module.Logger
import com.taltator.addapptr.internal.module.SharedPreferencesHelper

object ConfigCacheManager {

    private const val SHARED_PREFERENCES_RULES_PREFIX = "aatkit_cached_rules_"
    private const val SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX = "aatkit_cached_rules_timestamp_"
    private const val SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX = "aatkit_cached_rules_protocol_"

    //time range for app start only when api call is skipped
    private const val TIME_TO_TRY_DOWNLOAD_NEW_CONFIG = 36L * 60 * 60 * 1000
    /**
     * Fourteen days in milliseconds, 1,209,600,000; the 36-hour limit above is 129,600,000.
     */
    private const val TIME_TO_STOP_USING_CACHED_RULES = 2L * 7 * 24 * 60 * 60 * 1000

    enum class ConfigCacheState {
        USE_CACHE_FIRST,
        USE_API_FIRST,
        USE_API_ONLY
    }

    fun clearCacheRules() {
        SharedPreferencesHelper.remove(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX)
        SharedPreferencesHelper.remove(SHARED_PREFERENCES_RULES_PREFIX)
        SharedPreferencesHelper.remove(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX)
    }

    /**
     * Age is the current time minus the stored millisecond value, e.g. rules saved 40 hours ago
     * are 144,000,000 ms old, not under 129,600,000 but under 1,209,600,000, so USE_API_FIRST; a
     * stored time later than now gives a negative age and so USE_CACHE_FIRST.
     */
    fun getTimeStampRules(): ConfigCacheState {
        SharedPreferencesHelper.read(SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX, null)?.let {
            try {
                val time = it.toLong()
                // current time less than TIME_TO_TRY_DOWNLOAD_NEW_CONFIG set cached config
                if (System.currentTimeMillis() - time < TIME_TO_TRY_DOWNLOAD_NEW_CONFIG) {
                    return ConfigCacheState.USE_CACHE_FIRST
                }

                // challenge: current time is between TIME_TO_TRY_DOWNLOAD_NEW_CONFIG and TIME_TO_STOP_USING_CACHED_RULES
                return if (System.currentTimeMillis() - time < TIME_TO_STOP_USING_CACHED_RULES) {
                    ConfigCacheState.USE_API_FIRST
                } else {
                    //current time is greater than TIME_TO_STOP_USING_CACHED_RULES
                    ConfigCacheState.USE_API_ONLY
                }
            } catch (e: NumberFormatException) {
                if (Logger.isLoggable(Log.ERROR)) {
                    Logger.log(
                        Log.ERROR,
                        Logger.formatMessage(this, "Error parsing cached config timestamp: ${e.message}")
                    )
                }
                // An unparsable timestamp is handled like a missing one, so the API alone decides.
                return ConfigCacheState.USE_API_ONLY
            }
        }
        return ConfigCacheState.USE_API_ONLY
    }

    fun readCacheProtocolVersion() =
        SharedPreferencesHelper.read(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, null)

    fun readCacheRules() =
        SharedPreferencesHelper.read(SHARED_PREFERENCES_RULES_PREFIX, null)

    fun writeRules(response: String) {
        SharedPreferencesHelper.write(SHARED_PREFERENCES_RULES_PREFIX, response)
        // Every write stores the same fixed protocol value next to the rules, and
        // readCacheProtocolVersion returns that value.
        SharedPreferencesHelper.write(SHARED_PREFERENCES_RULES_PROTOCOLVERSION_PREFIX, "27")
    }

    fun writeTimeStamp() {
        SharedPreferencesHelper.write(
            SHARED_PREFERENCES_RULES_TIMESTAMP_PREFIX,
            System.currentTimeMillis().toString()
        )
    }
}
