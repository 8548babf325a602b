/*
 * Abstracts the Firebase Analytics calls used here: setting and clearing user properties, logging
 * events with or without extras, and switching collection.
 */
package de.caldetix.yana.internal.analytics.firebaseanalytics

import de.caldetix.yana.internal.models.IBundle

interface IFirebaseAnalyticsProvider {
    fun setUserProperty(name: String, value: String)
    fun clearUserProperty(name: String)
    fun logEvent(name: String, bundle: IBundle)
    fun logEvent(name: String)
    fun setAnalyticsCollectionEnabled(enabled: Boolean)
}
