/*
 * Initializes the card SDK once at construction and keeps it only if initialization succeeds.
 * Widget support is then read as feature 1 of that SDK.
 */
package de.caldetix.yana.bixby

import android.content.Context

import com.samsung.android.sdk.SsdkInterface
import com.samsung.android.sdk.SsdkUnsupportedException

import javax.inject.Inject

class SpageCardSdkProvider @Inject constructor(
    ssdk: SsdkInterface,
    private val context: Context) : ISpageCardSdkProvider {

    private val bixbyInterface: SsdkInterface?

    init {
        // Initializing plug-In
        bixbyInterface =
            try {
                ssdk.initialize(context)
                ssdk
            } catch (e: SsdkUnsupportedException) {
                // An unsupported device leaves the interface null, so isBixbyWidgetSupported
                // returns false instead of throwing.
                null
            }
    }

    override val isBixbyWidgetSupported: Boolean
        get() = bixbyInterface?.isFeatureEnabled(1) ?: false
}
