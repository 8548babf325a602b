/*
 * Registers push identifiers and tracks pushes that are received or opened.
 */
package de.caldetix.yana.analytics

import android.content.Intent
import android.os.Bundle

/**
 * Push analytics abstraction.
 */
interface IPushAnalytics {
    fun setPushRawId(id: String)

    fun setPushId(pushId: String)

    fun trackPushReceived(bundle: Bundle)

    fun trackPushOpened(intent: Intent)
}
