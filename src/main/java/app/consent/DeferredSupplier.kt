/*
 * Supplies one of four deferred results chosen by kind. Kind 0 fetches the Google advertising ID
 * into RtbConsentHelper and then runs and clears its pending callbacks. Kind 1 builds a centred
 * notice view, and kind 2 and every other value build b_2.B, differing only in the Mode passed.
 */
package app.consent

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import logger.Logger
import modes.Mode

/**
 * Deferred work for the consent helper and related callers; [kind]
 * selects which task [invoke] runs with [context].
 */
class DeferredSupplier(
    val context: Context,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val helper = RtbConsentHelper
                // The lookup is only tried when Play services reports SUCCESS; otherwise
                // advertisingId and limitAdTracking keep their earlier values.
                val ifareference = GoogleApiAvailability.getInstance()
                    .isGooglePlayServicesAvailable(context)
                if (ifareference == ConnectionResult.SUCCESS) {
                    try {
                        val ifaInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
                        helper.advertisingId = ifaInfo.getId()
                        helper.limitAdTracking = ifaInfo.isLimitAdTrackingEnabled()
                        if (Logger.isLoggable(2)) {
                            Logger.log(
                                2, Logger.format(
                                    helper, "Obtained Google Advertising ID."
                                )
                            )
                        }
                    } catch (t: Throwable) {
                        // Any Throwable from the lookup is caught here, so initialized is still
                        // set and the callbacks still run after a failure.
                        if (Logger.isLoggable(6)) {
                            Logger
                                .logWithThrowable(6, Logger.format(helper, "Error when obtaining Google Advertising ID!"), t)
                        }
                    }
                }
                // Reached both when Play services is missing and when the lookup threw, as long as
                // no ID has been stored.
                if (helper.advertisingId == null && Logger.isLoggable(5)) {
                    Logger.log(5, Logger.format(helper, "Failed to obtain advertising ID."))
                }

                helper.initialized = true
                // The drain holds the helper's monitor, which is the same lock that the
                // @Synchronized init takes.
                synchronized(helper) {
                    // Run the callbacks that waited for the advertising ID.
                    for (cb in helper.pendingCallbacks) {
                        cb()
                    }
                    helper.pendingCallbacks.clear()
                }
                Unit
            }
            1 -> {
                // Returns the RelativeLayout itself, not the TextView, so the caller gets a
                // full-size container with the 12sp text centred on both axes.
                val container = RelativeLayout(context)
                val goodbye = TextView(context)
                goodbye.text = "The ad was closed by Callara."
                goodbye.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                val textParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
                textParams.addRule(RelativeLayout.CENTER_VERTICAL)
                container.addView(goodbye, textParams)
                container
            }
            2 -> {
                // Kind 2 is the only value that selects Mode.ALTERNATE.
                android.support.v4.media.session.b_2.B(context, Mode.ALTERNATE)
            }
            else -> {
                // Any kind other than 0, 1 or 2 ends here with Mode.DEFAULT.
                android.support.v4.media.session.b_2.B(context, Mode.DEFAULT)
            }
        }
    }
}
