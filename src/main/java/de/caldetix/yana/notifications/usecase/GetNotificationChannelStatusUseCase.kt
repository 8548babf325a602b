/*
 * Reports as a Single whether a named notification channel may show notifications. On newer
 * versions it first checks whether a channel with that id exists, then asks the settings reader
 * for that channel's state. Errors from the reader are logged and reported as enabled rather than
 * failing the Single.
 */
package de.caldetix.yana.notifications.usecase

import android.annotation.TargetApi
import android.os.Build

import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.common.notifications.ISystemNotificationSettingsReader
import de.caldetix.yana.internal.utils.IAndroidOsDataProvider
import de.caldetix.yana.notifications.IGetNotificationChannelStatusUseCase

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

/**
 * We dont have notification channels before Oreo(26).
 * For older OSes we just return whether notifications are enabled in the system at all.
 */
class GetNotificationChannelStatusUseCase @Inject constructor(
    private val systemNotificationsReader: ISystemNotificationSettingsReader,
    private val androidOsDataProvider: IAndroidOsDataProvider,
    private val notificationProvider: INotificationManagerProvider)
    : IGetNotificationChannelStatusUseCase {

    override operator fun invoke(channelName: String): Single<Boolean> {
        // The version comes from the injected provider, so this branch choice follows whatever
        // that provider returns.
        return if (androidOsDataProvider.getVersionCode() >= Build.VERSION_CODES.O) {
            isNotificationChannelCreated(channelName)
                    .flatMap { isNotificationChannelEnabled(it, channelName) }
        } else {
            // Single.just reads the app-wide switch immediately when invoke is called, not when
            // the Single is subscribed.
            Single.just(notificationProvider.areNotificationsEnabled())
        }
    }

    // A channel that was not created yet counts as enabled
    private fun isNotificationChannelEnabled(created: Boolean, channels: String): Single<Boolean> =
            created.takeIf { it }?.run {
                // getValue throws if the returned map lacks this id, and that error also ends in
                // the onErrorReturn below as true.
                systemNotificationsReader.notificationSettingForChannels(setOf(channels))
                        .map { it.getValue(channels) }
                        .doOnError { Timber.e(it, "Checking sys channel states for $channels failed") }
                        .onErrorReturn { true }
            } ?: Single.just(true)

    /**
     * TargetApi only silences lint; the version check in invoke keeps this from running on older
     * systems.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun isNotificationChannelCreated(channels: String): Single<Boolean> =
            Single.fromCallable {
                // fromCallable defers the lookup to subscription; the channel id must match
                // exactly.
                notificationProvider.getNotificationChannels().any { it.id == channels }
            }
}
