package de.caldetix.yana.internal.notifications.tracking

import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider
import io.reactivex.Single
import javax.inject.Inject

/**
 * Implementation of [ILastSystemNotificationSettingsStore].
 */
class LastSystemNotificationSettingsStore @Inject constructor(
    private val preferences: IPreferenceProvider
) : ILastSystemNotificationSettingsStore {

    /**
     * Get the system notification setting for a channel.
     *
     * @param channel System notification channel id.
     * @return A [Single] emitting a [SystemNotificationSettingSavedState}.
     * */
    override fun getNotificationSettingFor(
        channel: String
    ): Single<SystemNotificationSettingSavedState> {
        // Preferences are read only on subscription, and an exception thrown while reading reaches
        // the subscriber as onError.
        return Single.fromCallable {
            // A stored Boolean alone cannot tell "never saved" from "saved as false". Checking
            // presence first keeps a first run apart from a disabled channel.
            when (preferences.hasSavedSystemNotificationSettingFor(channel)) {
                false -> SystemNotificationSettingSavedState.NOT_SAVED
                else -> toSystemNotificationSetting(preferences.getSystemNotificationSettingFor(channel))
            }
        }
    }

    /**
     * Sets a system notification setting enabled state for a channel.
     *
     * @param channel System notification channel id.
     * @param enabled A boolean indicating the enabled state of a channel.
     * */
    override fun setSystemNotificationSettingFor(channel: String, enabled: Boolean) =
        preferences.setSystemNotificationSettingFor(channel, enabled)

    /**
     * Converts a [Boolean] to a [SystemNotificationSettingSavedState].
     *
     * @param enabled A boolean indicating whether the channel is enabled or not.
     * @return The notificaiton setting state as [SystemNotificationSettingSavedState].
     * */
    private fun toSystemNotificationSetting(enabled: Boolean) = when (enabled) {
        // true maps to ENABLED and false to DISABLED. NOT_SAVED is produced only by the presence
        // check above.
        true -> SystemNotificationSettingSavedState.ENABLED
        false -> SystemNotificationSettingSavedState.DISABLED
    }
}
