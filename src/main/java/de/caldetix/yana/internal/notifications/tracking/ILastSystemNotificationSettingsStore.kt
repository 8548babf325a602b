package de.caldetix.yana.internal.notifications.tracking

import io.reactivex.Single

/**
 * Keeps the last seen enabled state per channel id, so a later run can compare the current system
 * setting against it.
 */
interface ILastSystemNotificationSettingsStore {
    /**
     * Get the system notification setting for a channel.
     *
     * @param channel System notification channel id.
     * @return A [Single] emitting a [SystemNotificationSettingSavedState}.
     * */
    fun getNotificationSettingFor(channel: String): Single<SystemNotificationSettingSavedState>

    /**
     * Sets a system notification setting enabled state for a channel.
     *
     * @param channel System notification channel id.
     * @param enabled A boolean indicating the enabled state of a channel.
     * */
    fun setSystemNotificationSettingFor(channel: String, enabled: Boolean)
}
