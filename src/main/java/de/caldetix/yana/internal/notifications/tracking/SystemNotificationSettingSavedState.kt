/*
 * Stored per-channel enabled state; NOT_SAVED marks a channel with no stored value.
 */
package de.caldetix.yana.internal.notifications.tracking

enum class SystemNotificationSettingSavedState {
    ENABLED,
    DISABLED,
    NOT_SAVED
}
