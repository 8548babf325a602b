package com.melnoto.sdk

import android.util.Log
import logging.Logger2

/**
 * The RTBSDKManager object is used to manage flags and parameters for the RTB SDK.
 */
object RTBSDKManager {

    /**
     * Should be set whenever we know the user has a paying subscription of which they give us the receipt today.
     */
    var isPaid: Boolean? = null

    /**
     * Should be set whenever we know content is likely to appeal to children and undergo stricter processing.
     */
    var isChildDirected: Boolean? = null

    /**
     * Determines whether GDPR applies for all or some user
     */
    var isGDPRApplies: Boolean = true

    /**
     * Sends the device's approximate location if set to true.
     */
    var useGeoLocation: Boolean = false

    /**
     * Enables DSP testing mode if set to true.
     */
    var testModeEnabled: Boolean? = false

    /**
     * The RTB SDK Version
     */
    val sdkVersion: String
        get() {
            return "1.7.4"
        }

    /**
     * Controls the verbosity of the Logger2
     */
    var logLevel: Int = Log.INFO
        set(newValue) {
            // Also sets Logger2.level, so every isLoggable check follows this value. The INFO
            // default is not pushed to Logger2 until the first assignment.
            field = newValue
            Logger2.level = newValue
        }

}
