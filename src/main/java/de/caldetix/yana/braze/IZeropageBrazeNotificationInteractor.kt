/*
 * First decides whether a received intent is a Braze notification tap, then routes it.
 */
package de.caldetix.yana.braze

import android.content.Context
import android.content.Intent

interface IZeropageBrazeNotificationInteractor {
    fun shouldHandle(context: Context, intent: Intent?): Boolean
    fun handleZeropageIntent(context: Context, intent: Intent?)
}
