/*
 * Recognises Braze's notification-opened broadcast by its action string and passes the context and
 * intent to routeUserWithNotificationOpenedIntent. A null intent or any other action makes
 * shouldHandle return false.
 */
package de.caldetix.yana.braze

import android.content.Context
import android.content.Intent

import de.caldetix.yana.braze.utils.routeUserWithNotificationOpenedIntent

import javax.inject.Inject

class ZeropageBrazeNotificationInteractor @Inject constructor() :
    IZeropageBrazeNotificationInteractor {

    override fun shouldHandle(context: Context, intent: Intent?): Boolean =
        intent?.action == "com.braze.push.intent.NOTIFICATION_OPENED"

    override fun handleZeropageIntent(context: Context, intent: Intent?) {
        routeUserWithNotificationOpenedIntent(context, intent)
    }
}
