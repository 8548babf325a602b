/*
 * Reports as a Single whether notifications for one channel are enabled. On Android O and later it
 * checks that a channel with that id exists, then reads the system setting for it. Below O it
 * returns the app-wide notifications flag. A missing channel, or a setting that fails to load,
 * counts as enabled.
 */
package de.caldetix.yana.common.notifications

import android.annotation.TargetApi
import android.os.Build
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class GetNotificationChannelStatusUseCase @Inject constructor(
    private val systemNotificationsReader: ISystemNotificationSettingsReader,
    private val androidOsDataProvider: IAndroidOsDataProvider,
    private val notificationProvider: INotificationManagerProvider) : IGetNotificationChannelStatusUseCase {
    override fun invoke(channelName: String): Single<Boolean> =
        if (androidOsDataProvider.versionCode >= Build.VERSION_CODES.O) {
            // Whether the channel was created decides, in isNotificationChannelEnabled, if the
            // system setting is read at all.
            isNotificationChannelCreated(channelName)
                .flatMap { isNotificationChannelCreated ->
                    isNotificationChannelEnabled(isNotificationChannelCreated, channelName)
                }
        } else {
            Single.just(notificationProvider.areNotificationsEnabled())
        }

    @TargetApi(Build.VERSION_CODES.O)
    private fun isNotificationChannelCreated(channelId: String): Single<Boolean> {
        return Single.fromCallable {
            notificationProvider.getNotificationChannels()
                .any { notificationChannel -> notificationChannel.id == channelId }
        }
    }

    private fun isNotificationChannelEnabled(isNotificationChannelCreated: Boolean, channelId: String):
        Single<Boolean> =
        if (isNotificationChannelCreated) {
            // getValue throws if the returned map lacks channelId; that error, like any failed
            // read, is logged and then yields true.
            systemNotificationsReader.notificationSettingForChannels(setOf(channelId))
                .map { it.getValue(channelId) }
                .doOnError { error -> Timber.e(error, "Checking sys channel states for $channelId failed") }
                .onErrorReturn {
                    true
                }
        } else {
            Single.just(true)
        }
}
