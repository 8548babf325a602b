package de.caldetix.yana.internal.notifications.tracking

import io.reactivex.Single

/**
 * Interface which *reads* if current application has been notified/muted for different notification channels
 */
interface ISystemNotificationSettingsReader {
    /**
     * Verify if all channels with its importance are created inside of underlying system
     */
    fun areChannelsCreated(): Single<Boolean>

    /**
     * Verify if current application is allowed to notify/mute notification systems
     * user by underlying backend implementation.
     *
     * @param notificationsIdentifier Set of strings representing notification ids
     */
    fun notificationSettingForChannels(notificationsIdentifier: Set<String>): Single<Map<String, Boolean>>
}
