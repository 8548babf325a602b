/*
 * Supplies the notification settings layout to BaseProfileActivity via layoutResId.
 */
package de.caldetix.yana.profile.ui

import androidx.annotation.LayoutRes

class NotificationSettingsActivity : BaseProfileActivity() {

    @LayoutRes
    override val layoutResId: Int = R.layout.notification_settings_activity
}
