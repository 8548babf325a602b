/*
 * Reads the system's per-channel notification settings, either directly as a map from channel id
 * to flag, or wrapped in RxJava Single values.
 */
package de.caldetix.yana.common.notifications

import io.reactivex.Single

interface ISystemNotificationSettingsReader {
    fun getNotificationSettingForChannels(channelIds: Set<String>): Map<String, Boolean>

    fun areChannelsCreated(): Single<Boolean>

    fun notificationSettingForChannels(channelIds: Set<String>): Single<Map<String, Boolean>>
}
