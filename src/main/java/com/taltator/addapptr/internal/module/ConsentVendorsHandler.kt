/*
 * Works out consent for non-IAB ad networks from the additional-consent string stored under
 * IABTCF_AddtlConsent in the app's default shared preferences file. updateMorePartnersData must
 * run first to parse that string into a list of provider ids held in shared state;
 * getConsentForNetwork then maps each supported network to a fixed provider id and reports
 * OBTAINED when the id is listed, WITHHELD when it is not, and UNKNOWN when no list is loaded or
 * the network has no mapping. Each update replaces the list.
 */
package com.taltator.addapptr.internal.module

import android.content.Context
import android.util.Log
import com.taltator.addapptr.AdNetwork
import com.taltator.addapptr.NonIABConsent

object ConsentVendorsHandler {

    const val MORE_PARTNERS_STRING_KEY = "IABTCF_AddtlConsent"

    /**
     * Null means no string was found or no update has run yet, which makes every lookup UNKNOWN.
     */
    private var enabledAdditionalPartners: List<String>? = null

    private fun readConsentForProviderId(providerId: Int): NonIABConsent {
        return enabledAdditionalPartners?.run {
            // The id is compared as text against whole list entries, so 89 matches only an entry
            // that is exactly "89".
            if (this.contains(providerId.toString())) {
                NonIABConsent.OBTAINED
            } else {
                NonIABConsent.WITHHELD
            }
        }
            ?: run {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(
                        Log.WARN,
                        Logger.formatMessage(this, "Enabled additional partners list is not available")
                    )
                }
                NonIABConsent.UNKNOWN
            }
    }

    fun getConsentForNetwork(network: AdNetwork): NonIABConsent {
        return when (network) {

            AdNetwork.APPLOVIN -> {
                readConsentForProviderId(1301)
            }
            AdNetwork.FACEBOOK -> {
                readConsentForProviderId(89)
            }
            AdNetwork.PUBNATIVE -> {
                readConsentForProviderId(2977)
            }
            AdNetwork.IRONSOURCENEW -> {
                readConsentForProviderId(2878)
            }
            AdNetwork.UNITY -> {
                readConsentForProviderId(3234)
            }
            AdNetwork.VUNGLE2 -> {
                readConsentForProviderId(2707)
            }
            AdNetwork.KIDOZ -> {
                readConsentForProviderId(3183)
            }
            else -> {
                if (Logger.isLoggable(Log.WARN)) {
                    Logger.log(
                        Log.WARN,
                        Logger.formatMessage(
                            this,
                            "No mapping for network $network available, treating consent as unknown"
                        )
                    )
                }
                NonIABConsent.UNKNOWN
            }
        }
    }

    fun updateMorePartnersData(context: Context) {
        val sharedPreferencesName = context.packageName + "_preferences"
        val sharedPreferences = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
        val moreConsent = sharedPreferences.getString(MORE_PARTNERS_STRING_KEY, null)

        // Cleared before reading so that a string removed since the last update drops the earlier
        // ids instead of keeping them.
        enabledAdditionalPartners = null
        if (moreConsent != null) {
            // Example: "1~89.1301~" becomes "89.1301~" here, "89.1301" after the suffix removal
            // and the list ["89", "1301"] after the split; a string without "~" is split as a
            // whole.
            val part = moreConsent.substringAfter("~", moreConsent)
            val enabledPart = part.removeSuffix("~")
            enabledAdditionalPartners = listOf(*enabledPart.split("\\.".toRegex()).toTypedArray())
        } else {
            if (Logger.isLoggable(Log.VERBOSE)) {
                Logger.log(Log.VERBOSE, Logger.formatMessage(this, "No more partners string found"))
            }
        }
    }
}
