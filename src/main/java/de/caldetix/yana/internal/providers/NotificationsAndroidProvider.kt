/*
 * Posts and cancels the app's breaking news, targeted top news and RIL notifications, and on
 * Android O and later sets up the notification channels they appear on. Each send method first
 * calls Preconditions.assertWorkerThread. It then takes what the matching strategy or builder
 * builds and passes it, with a tag and a numeric id, to the injected INotificationManagerProvider.
 * That provider is reached only through a lazy property, so the first access (init() or any send
 * or cancel) deletes channels not in supportedChannels and then creates the four channels.
 * Cancelling must use the same tag and id pair that the matching send used.
 */
package de.caldetix.yana.internal.providers

import android.annotation.TargetApi
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy
import de.caldetix.yana.internal.notifications.breaking.strategies.IBreakingNewsTagUseCase
import de.caldetix.yana.internal.notifications.ril.IRilNotificationBuilder
import de.caldetix.yana.internal.notifications.topnews.ITopNewsNotificationStrategy
import de.caldetix.yana.internal.notifications.topnews.strategies.ITopNewsTagUseCase
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import io.reactivex.Observable

import javax.inject.Inject

import timber.log.Timber

/**
 * notificationProvider is not stored as a property; only the lazy notificationManagerProvider
 * initializer captures it, so every use of it passes through channel setup first.
 */
class NotificationsAndroidProvider @Inject constructor(
    private val context: Context,
    private val resources: IResourceProvider,
    private val intents: NotificationIntents,
    private val breakingNotificationStrategy: IBreakingNewsNotificationStrategy,
    private val topNewsNotificationStrategy: ITopNewsNotificationStrategy,
    notificationProvider: INotificationManagerProvider,
    private val rilNotificationBuilder: IRilNotificationBuilder,
    private val breakingNewTagUseCase: IBreakingNewsTagUseCase,
    private val topNewsTagUseCase: ITopNewsTagUseCase
) : INotificationsAndroidProvider {

    override fun init() {
        // this initializes the notification manager provider through
        // the kotlin backed by delegate for this instance. Do not remove!
        notificationManagerProvider
    }

    override fun getDismissed(): Observable<INotificationsAndroidProvider.Dismissal> =
        intents.dismissed

    override fun cancelTargetPushNotification(articleId: String) {
        Preconditions.assertWorkerThread()
        // Id 3 and the topNewsTagUseCase tag are the same pair that sendTargetTopNewsNotification
        // uses, so this removes the top news notification posted for the same article id; any
        // other id or tag would leave it showing.
        cancelNotification(topNewsTagUseCase(articleId), 3)
    }

    override fun sendBreakingNewsNotification(message: PushNotificationAddedMessage) {
        Preconditions.assertWorkerThread()
        Timber.d("Creating breaking news notification")
        // The tag comes from the message id, so breaking news for distinct messages show as
        // separate notifications, while a second message with the same id replaces the earlier one
        // under id 2.
        notificationManagerProvider.notify(
            breakingNewTagUseCase(message.id),
            2,
            breakingNotificationStrategy.build(message)
        )
    }

    override fun sendTargetTopNewsNotification(message: TargetedTopNewsAdded) {
        Preconditions.assertWorkerThread()
        Timber.d("Creating top news notification")
        // Keyed by the id of the wrapped push notification, which is the value
        // cancelTargetPushNotification must receive to remove this notification.
        notificationManagerProvider.notify(
            topNewsTagUseCase(message.pushNotification.id),
            3,
            topNewsNotificationStrategy.build(message)
        )
    }

    override fun sendRilNotification() {
        Preconditions.assertWorkerThread()
        Timber.d("Creating RIL notification")
        // RIL uses a fixed tag and id 101, so at most one RIL notification is shown at a time and
        // each send replaces the previous one.
        notificationManagerProvider.notify(
            RIL_NOTIFICATION_TAG,
            101,
            rilNotificationBuilder.build()
        )
    }

    private fun cancelNotification(tag: String, id: Int) {
        notificationManagerProvider.cancel(tag, id)
    }

    /**
     * Kotlin's default lazy is synchronized, so channel setup runs once per instance, before the
     * provider is first returned; below Android O the provider is returned unchanged.
     */
    private val notificationManagerProvider by lazy {
        notificationProvider.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                recreateChannels(this)
            }
        }
    }

    /**
     * Deletes every existing channel whose id is missing from supportedChannels; the platform's
     * miscellaneous channel id is in that list, so that channel is kept.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun removeUnusedChannels(notificationProvider: INotificationManagerProvider) {
        notificationProvider.getNotificationChannels()
            .map { it.id }
            .filterNot { supportedChannels.contains(it) }
            .forEach(notificationProvider::deleteNotificationChannel)
    }

    private fun recreateChannels(provider: INotificationManagerProvider) {
        // Removal runs before creation so stale channels are gone before the current set is
        // registered; re-registering an existing channel id does not reset settings the user has
        // changed for it.
        removeUnusedChannels(provider)
        provider.createNotificationChannels(
            listOf(
                // create breaking news channel
                createBreakingNewsNotificationChannel(),
                // create top news channel
                createTopNewsNotificationChannel(),
                // create default channel
                createDefaultNotificationChannel(),
                // create RIL channel
                createRilNotificationChannel()
            )
        )
    }

    /**
     * High importance allows heads-up display for breaking news; vibration and lights stay on,
     * while setSound(null, null) makes the channel silent.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createBreakingNewsNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            CHANNEL_ID_BREAKING,
            resources.getString(R.string.notification_title),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableVibration(true)
            enableLights(true)
            setSound(null, null)
            description = resources.getString(R.string.notifications_on_breaking_news)
        }
    }

    /**
     * Personalized top news use default importance, with vibration and lights but no sound.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createTopNewsNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            CHANNEL_ID_NOT_MISSING,
            resources.getString(R.string.personalized_notifications),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            setSound(null, null)
            description = resources.getString(R.string.notifications_on_top_news)
        }
    }

    /**
     * RIL notifications get the same silent, default-importance setup as top news, with their own
     * name and description.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createRilNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            RIL_NOTIFICATION_CHANNEL,
            resources.getString(R.string.ril_notifications_channel_title),
            NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            enableVibration(true)
            enableLights(true)
            setSound(null, null)
            description = resources.getString(R.string.notifications_on_ril)
        }
    }

    /**
     * Low importance with vibration, lights and sound all off; the channel id comes from
     * channelForUpdates.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private fun createDefaultNotificationChannel(): NotificationChannel {
        return NotificationChannel(
            channelForUpdates,
            resources.getString(R.string.notification_channel_default_name),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            enableVibration(false)
            enableLights(false)
            setSound(null, null)
            description = resources.getString(R.string.notification_channel_default_description)
        }
    }

    /**
     * A new list is built on every read, including once for each channel that removeUnusedChannels
     * checks.
     */
    @get:TargetApi(Build.VERSION_CODES.O)
    private val supportedChannels
        get() = listOf(
            // yana breaking news channel
            CHANNEL_ID_BREAKING,
            // yana top news channel
            CHANNEL_ID_NOT_MISSING,
            // yana RIL channel
            RIL_NOTIFICATION_CHANNEL,
            // Android's default channel
            miscellaneousChannelId
        )

    /**
     * Read only by createDefaultNotificationChannel, which is reached only on Android O and later.
     */
    private val channelForUpdates by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            "default_notification_channel_id"
        } else {
            ""
        }
    }

    companion object {
        private const val RIL_NOTIFICATION_TAG = "ril_notification_tag"
        private const val RIL_NOTIFICATION_CHANNEL = "ril_notification_channel_id"

        /**
         * The platform's own fallback channel id, listed in supportedChannels so that it survives
         * the cleanup.
         */
        private const val miscellaneousChannelId = NotificationChannel.DEFAULT_CHANNEL_ID
        /**
         * A channel id is fixed once it exists on a device; renaming one here leaves the old
         * channel for removeUnusedChannels to delete and creates a new channel with fresh user
         * settings.
         */
        private const val CHANNEL_ID_BREAKING = "no_sound_breaking_news_notification_channel_id"
        private const val CHANNEL_ID_NOT_MISSING = "no_sound_top_news_notification_channel_id"
    }
}
