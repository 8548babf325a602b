/*
 * Builds the old-design top news notification. It is exactly the common builder from RichTopNews,
 * with no custom view or color, so the expanded form is the title as big text.
 */
package de.caldetix.yana.internal.notifications.topnews.strategies

import android.app.Notification
import android.content.Context

import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import javax.inject.Inject

class RichTopNewsOld
@Inject constructor(
    private val context: Context,
    resources: IResourceProvider,
    intents: NotificationIntents,
    tagUseCase: ITopNewsTagUseCase
) : RichTopNews(context, tagUseCase, resources, intents) {

    override fun build(message: TargetedTopNewsAdded): Notification =
        notificationCommonInit(message)
            .build()
}
