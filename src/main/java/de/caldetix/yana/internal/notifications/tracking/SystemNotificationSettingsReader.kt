/*
 * Reads the system's notification settings and turns them into an enabled flag for each requested
 * channel. It uses per-channel importance on Oreo and later, and the app-wide flag on earlier
 * versions. The Single variants wrap the same reads so they run only on subscription.
 */
package de.caldetix.yana.internal.notifications.tracking

import android.annotation.TargetApi
import android.app.NotificationManager
import android.os.Build
import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import io.reactivex.Single
import javax.inject.Inject

class SystemNotificationSettingsReader @Inject constructor(
    private val notificationProvider: INotificationManagerProvider,
    private val androidOsDataProvider: IAndroidOsDataProvider
) : ISystemNotificationSettingsReader {

    /**
     * True when the provider returns at least one notification channel.
     */
    override fun areChannelsCreated(): Single<Boolean> = Single.fromCallable {
        notificationProvider.getNotificationChannels().isNotEmpty()
    }

    override fun notificationSettingForChannels(channels: Set<String>): Single<Map<String, Boolean>> =
        Single.fromCallable {
            getNotificationSettingForChannels(channels)
        }

    override fun getNotificationSettingForChannels(channels: Set<String>): Map<String, Boolean> {
        // The version code comes from the injected provider rather than Build.VERSION directly, so
        // the branch follows whatever that provider reports.
        return if (androidOsDataProvider.getVersionCode() >= Build.VERSION_CODES.O) {
            notificationSettingsForOreo(channels)
        } else {
            notificationSettingsForNougat(channels)
        }
    }

    /**
     * Before channels exist, every requested channel gets the same app-wide flag, so {"a","b"}
     * with notifications off gives {a=false, b=false}.
     */
    private fun notificationSettingsForNougat(channels: Set<String>): Map<String, Boolean> {
        val enabled = notificationProvider.areNotificationsEnabled()
        return channels.map { it to enabled }.toMap()
    }

    @TargetApi(Build.VERSION_CODES.O)
    private fun notificationSettingsForOreo(channels: Set<String>): Map<String, Boolean> {
        // When notifications are off for the whole app, per-channel importance is ignored and
        // every requested channel reports false through the shared-flag path.
        return if (notificationProvider.areNotificationsEnabled()) {
            notificationProvider.getNotificationChannels()
                .map { it.id to isEnabled(it.importance) }
                .toMap()
                .toMutableMap()
                .apply {
                    // Channels that exist on the system but were not requested stay in the result,
                    // and requested channels that were never created are added as false. For
                    // example, requesting {"a","b"} with "a" at IMPORTANCE_NONE and "c" at default
                    // gives {a=false, c=true, b=false}.
                    channels.forEach { channel ->
                        if (channel !in this) {
                            put(channel, false)
                        }
                    }
                }
        } else {
            notificationSettingsForNougat(channels)
        }
    }

    /**
     * Any importance other than NONE, including low or minimal, counts as enabled.
     */
    private fun isEnabled(importance: Int) = importance != NotificationManager.IMPORTANCE_NONE
}
