/*
 * Shows a "Fetching article" toast, then has the fragment send a fetched push notification for the
 * given string.
 */
package de.caldetix.yana.fragments.settings

internal class FetchedPushNotificationHandler(
    private val fragment: DebugSettingsFragment)
    : (String) -> Unit {

    override fun invoke(it: String) {
        fragment.showToast("Fetching article")
        fragment.sendFetchedPushNotification(it)
    }
}
