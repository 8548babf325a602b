/*
 * Builds the new-design top news notification. It starts from the common builder, is tinted
 * blue_500, and adds an expanded custom layout showing the title, the rounded article image, and
 * save and share buttons.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

import android.app.Notification
import android.content.Context
import android.widget.RemoteViews

import de.caldetix.yana.R
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import javax.inject.Inject

class RichTopNewsNew
@Inject constructor(
    private val context: Context,
    private val resources: IResourceProvider,
    intents: NotificationIntents,
    tagUseCase: ITopNewsTagUseCase
) : RichTopNews(context, tagUseCase, resources, intents) {

    // Only the expanded view is custom. The collapsed view stays the default one set up by
    // notificationCommonInit.
    override fun build(message: TargetedTopNewsAdded): Notification =
        notificationCommonInit(message)
            .setCustomBigContentView(customView(message))
            .setColor(resources.getColor(R.color.blue_500))
            .build()

    private fun customView(message: TargetedTopNewsAdded): RemoteViews =
        RemoteViews(
            context.packageName, R.layout.notification_top_news_big_text_view
        ).apply {
            setTextViewText(R.id.text, message.pushNotification.title)
            setImageViewBitmap(R.id.image, notificationBitmap(message))
            // The save and share buttons fire their own PendingIntents. These are separate from
            // the content intent that opens the article.
            setOnClickPendingIntent(R.id.save, saveArticleIntent(message))
            setOnClickPendingIntent(R.id.share, shareIntent(message))
        }
}
