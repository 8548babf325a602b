/*
 * Lets BrazeProvider detach in-app messages without touching the Braze UI singleton itself.
 */
package de.caldetix.yana.braze

interface IBrazeInAppMessagingProvider {
    fun unregisterInAppMessageManager()
}
