/*
 * Builds a breaking-news notification whose expanded view shows a big picture. build asserts a
 * worker thread and loads the message image through BreakingNewsBitmapUseCase, falling back to the
 * rich notification icon. It then creates open and dismiss intents and chains them into a builder
 * from the factory. The same bitmap serves as large icon, big picture and big large icon. The
 * title fills both the content text and the summary.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies

import android.app.Notification
import android.graphics.Bitmap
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
 * Notification strategy for breaking news with big pictures
 */
internal class BigPictureBreakingNews @Inject constructor(
        private val notificationFactory: INotificationBuilderFactory,
        private val intents: NotificationIntents,
        private val bitmapUseCase: BreakingNewsBitmapUseCase
) : IBreakingNewsNotificationStrategy {

    /**
     * returns a breaking news notification
     * @param message is the PushNotificationAddedMessage to be used to build
     * the push notification
     */
    override fun build(message: PushNotificationAddedMessage): Notification {
        // Checked before any work is done; BreakingNewsBitmapUseCase.bitmap makes the same
        // assertion.
        Preconditions.assertWorkerThread()

        // The bitmap can be null when both the image and the fallback resource fail to load. In
        // that case null is passed on to the style and the large icon.
        val bitmap =  bitmapUseCase
                .bitmap(message.imageUrl.asObj(), R.drawable.notification_rich_icon)

        val openIntent = intents.asOpenIntent(message)
        // PoorBreakingNews passes the same first argument, so both strategies build their dismiss
        // intent in the same way.
        val deleteIntent = intents.asDismissNotificationIntent(
                2,
                message.id,
                message.language)

        return notificationFactory
                .create()
                .setStyle(bigPictureStyle(message, bitmap))
                .setContentText(message.title)
                .setContentIntent(openIntent)
                .setDeleteIntent(deleteIntent)
                .setLargeIcon(bitmap)
                .build()
    }

    private fun bigPictureStyle(
            message: PushNotificationAddedMessage,
            bitmap: Bitmap?) = NotificationCompat
                .BigPictureStyle()
                .setSummaryText(message.title)
                .bigLargeIcon(bitmap)
                .bigPicture(bitmap)
}
