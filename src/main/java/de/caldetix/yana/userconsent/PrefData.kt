package de.caldetix.yana.userconsent

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * The prefs wrapper for the [IConsent.Data] interface
 */
class PrefData(context: () -> Context) : IConsent.Data {

    /**
     * Unprotected shared preferences
     */
    val prefs: SharedPreferences by lazy { PreferenceManager.getDefaultSharedPreferences(context()) }

    /**
     * Re-read from prefs on every access. Null when the key is missing or holds no "authId".
     */
    override val authId: String? get() = get("sp.key.local.state")?.let { getAuthId(it) }

    override val consent: String? get() = get("IABTCF_TCString")

    /**
     * Fetch data from the prefs with [key]
     */
    fun get(key: String): String? = prefs.getString(key, null)

    /**
     * Extract authId from raw string
     */
    private fun getAuthId(json: String) =
        if (json.contains("\"authId\"")) {
            // For {"authId":"a1","n":2} this yields a1. Only the exact form "authId":"…" with no
            // space after the colon is matched.
            json.substringAfter("\"authId\":\"").substringBefore("\"")
        } else {
            null
        }
}
