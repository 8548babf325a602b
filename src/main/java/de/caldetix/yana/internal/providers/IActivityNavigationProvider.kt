package de.caldetix.yana.internal.providers

import android.net.Uri

import de.caldetix.yana.internal.models.IntentImmutable

/**
 * Starts activities from a context that need not be an activity.
 */
interface IActivityNavigationProvider {

    fun startActivity(intent: IntentImmutable, activityClass: Class<*>)

    fun startActivity(intent: IntentImmutable, action: String, uri: Uri)

    fun startActivity(intent: IntentImmutable)
}
