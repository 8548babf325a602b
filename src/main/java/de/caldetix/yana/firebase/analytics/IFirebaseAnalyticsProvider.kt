/*
 * Lists the Firebase Analytics operations the app uses, so callers do not need a direct SDK
 * dependency.
 */
package de.caldetix.yana.firebase.analytics

import de.caldetix.yana.internal.models.IBundle

interface IFirebaseAnalyticsProvider {

    fun setUserProperty(name: String, value: String)

    fun clearUserProperty(name: String)

    fun logEvent(name: String, bundle: IBundle)

    fun logEvent(name: String)

    fun setAnalyticsCollectionEnabled(enabled: Boolean)
}
