/*
 * Builds a breaking-news notification whose expanded view shows the title as big text instead of a
 * picture. It asserts a worker thread and creates the same open and dismiss intents as
 * BigPictureBreakingNews. The loaded image, or the plain notification icon as a fallback, is used
 * only as the large icon.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies

import android.app.Notification
import androidx.core.app.NotificationCompat
import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.common.notifications.INotificationBuilderFactory
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy
import de.caldetix.yana.internal.utils.asObj
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import javax.inject.Inject

/**
 * Notification strategy for breaking news using a big text style
 */
internal class PoorBreakingNews @Inject constructor(
        private val notificationFactory: INotificationBuilderFactory,
        private val intents: NotificationIntents,
        private val bitmapUseCase: BreakingNewsBitmapUseCase
) : IBreakingNewsNotificationStrategy {

    /**
     * Returns a breaking news push notification
     * @param message is the PushNotificationAddedMessage to be used for generating the push notification
     */
    override fun build(message: PushNotificationAddedMessage): Notification {
        // The bitmap load further down runs inside this call, so the thread check comes first; the
        // bitmap loader asserts the same.
        Preconditions.assertWorkerThread()
        val openIntent = intents.asOpenIntent(message)
        val deleteIntent = intents.asDismissNotificationIntent(
                2,
                message.id,
                message.language)

        return notificationFactory
                .create()
                .setStyle(NotificationCompat.BigTextStyle().bigText(message.title))
                .setContentText(message.title)
                .setContentIntent(openIntent)
                .setDeleteIntent(deleteIntent)
                .setLargeIcon(bitmapUseCase
                        .bitmap(
                                message.imageUrl.asObj(),
                                R.drawable.notification_icon))
                .build()
    }
}
