/*
 * Holds one channel's current enabled flag and whether it differs from the stored value.
 */
package de.caldetix.yana.internal.notifications.tracking

data class SystemNotificationSettingChange(
    val changed: Boolean,
    val channel: String,
    val enabled: Boolean
)
