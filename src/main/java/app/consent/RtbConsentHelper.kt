/*
 * Keeps the consent state and the advertising ID used for RTB. init loads GDPR consent and the US
 * privacy string from the app's default shared preferences. It then registers a listener for later
 * changes and starts a worker that fills advertisingId through DeferredSupplier kind 0.
 * getConsentString hands out the ID only when the stored consent allows it.
 */
package app.consent

import android.content.Context
import com.taltator.addapptr.internal.e_2
import com.melnoto.sdk.RTBSDKManager
import concurrent.WorkerThread
import ad.player.GdprConsent
import privacy.StringHolder
import tagging.Tagged

/**
 * Holds the consent state and the Google advertising ID used for RTB
 * requests.
 */
object RtbConsentHelper : Tagged {

    override fun getTag(): String {
        return "RTBConsentHelper"
    }

    /**
     * Set only in init, so reading it earlier throws. Keeping it in a field holds the listener
     * alive, because SharedPreferences does not keep strong references to registered listeners.
     */
    lateinit var consentSharedPreferenceChangeListener: e_2

    @JvmField
    var initialized = false

    @JvmField
    val pendingCallbacks = ArrayList<() -> Any?>()

    @JvmField
    var advertisingId: String? = null
    @JvmField
    val gdprConsentHolder = GdprConsent(2)
    @JvmField
    val uspPrivacyHolder = StringHolder(1)
    @JvmField
    var limitAdTracking: Boolean? = null

    @JvmStatic
    fun getConsentString(): String? {
        // Under GDPR, a null advertisingConsent counts as consent. Otherwise a four-character
        // string such as "1YYN" has 'Y' at index 2 and returns null. "1YNN", a null string or one
        // of another length returns the ID.
        val consent = if (RTBSDKManager.isGDPRApplies()) {
            GdprConsent.advertisingConsent ?:
            true
        } else {
            val a = uspPrivacyHolder.value
            // A 'Y' at index 2 is a CCPA opt-out; anything else counts as consent
            !(a != null && a.length == 4 && a[2] == 'Y')
        }
        return if (consent) advertisingId else null
    }

    @JvmStatic
    fun isAdTrackingLimited(): Boolean {
        // A null value, meaning not yet fetched or failed, reads as not limited.
        return limitAdTracking ?: false
    }


    /**
     * Each call registers another listener and starts another lookup.
     */
    @Synchronized
    fun init(context: Context) {
        gdprConsentHolder.loadConsent(context)
        // The "<package>_preferences" file is the app's default SharedPreferences file.
        uspPrivacyHolder.value = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
            .getString("IABUSPrivacy_String", null)
        consentSharedPreferenceChangeListener = e_2(context, this)
        val _tpl = context.getSharedPreferences("${context.packageName}_preferences", Context.MODE_PRIVATE)
        _tpl.registerOnSharedPreferenceChangeListener(consentSharedPreferenceChangeListener)
        // Fetch the advertising ID off the calling thread.
        val decoded = DeferredSupplier(context, 0)
        WorkerThread(decoded, 2).start()
    }


}
