/*
 * Shared base for the top news designs. Each subclass starts from notificationCommonInit and adds
 * its own parts. notificationBitmap, saveArticleIntent and shareIntent serve subclasses that draw
 * a custom layout. The article title from pushNotification is used as both the content text and
 * the expanded big text.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import android.media.ThumbnailUtils

import androidx.core.app.NotificationCompat

import de.caldetix.yana.R
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.notifications.topnews.ITopNewsNotificationStrategy
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.utils.BitmapAndroidUtils
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

@Suppress("TooManyFunctions")
abstract class RichTopNews(
    private val context: Context,
    private val tagUseCase: ITopNewsTagUseCase,
    private val resources: IResourceProvider,
    private val intents: NotificationIntents
) : ITopNewsNotificationStrategy {

    /**
     * The large icon is fetched only when imageUrl is non-null. A failed fetch also passes null,
     * so the notification then has no large icon. No content title is set.
     */
    protected fun notificationCommonInit(
        message: TargetedTopNewsAdded
    ): NotificationCompat.Builder = NotificationCompat.Builder(context, "no_sound_top_news_notification_channel_id")
        .setSmallIcon(R.drawable.notification)
        .setLargeIcon(message.pushNotification.imageUrl?.let { imageUrl ->
            largeIconNotificationBitmap(imageUrl)
        })
        .setStyle(NotificationCompat.BigTextStyle()
            .bigText(message.pushNotification.title))
        .setAutoCancel(true)
        .setContentText(message.pushNotification.title)
        .setContentIntent(intents.asOpenIntent(message))
        .setDeleteIntent(dismissNotificationIntent(message))

    /**
     * Center-crops the image to a square of notification_image_size pixels, then rounds its
     * corners by corner_radius. The image is fetched here separately from the large icon.
     */
    protected fun notificationBitmap(message: TargetedTopNewsAdded): Bitmap? =
        BitmapAndroidUtils.roundCorners(
            ThumbnailUtils.extractThumbnail(
                BitmapAndroidUtils.getBitmap(message.pushNotification.imageUrl ?: ""),
                resources.getDimensionInPixel(R.dimen.notification_image_size),
                resources.getDimensionInPixel(R.dimen.notification_image_size)
            ),
            resources.getDimensionInPixel(R.dimen.corner_radius)
        )

    /**
     * The save action gets its tag from tagUseCase, so the tag depends on the keep-notifications
     * setting and on the article id.
     */
    protected fun saveArticleIntent(message: TargetedTopNewsAdded): PendingIntent =
        message.pushNotification.let { pushNotification ->
            intents.asReadItLaterIntent(
                pushNotification, 3,
                tagUseCase(pushNotification.id), "ntk"
            )
        }

    protected fun shareIntent(message: TargetedTopNewsAdded): PendingIntent =
        intents.asOpenAndShareIntent(message)

    /**
     * Scales and center-crops the image to the platform large icon width and height. Returns null
     * when getBitmap yields no bitmap.
     */
    private fun largeIconNotificationBitmap(imageUrl: String) =
        BitmapAndroidUtils.getBitmap(imageUrl)?.let { bitmap ->
            ThumbnailUtils.extractThumbnail(
                bitmap,
                resources.getDimensionInPixel(android.R.dimen.notification_large_icon_width),
                resources.getDimensionInPixel(android.R.dimen.notification_large_icon_height)
            )
        }

    private fun dismissNotificationIntent(message: TargetedTopNewsAdded) =
        intents.asDismissNotificationIntent(
            3,
            message.pushNotification.id,
            message.pushNotification.language
        )
}
