/*
 * Supplies the base builder for breaking-news notifications: a builder on a fixed channel id, with
 * the app's notification icon and a localized title, and set to auto-cancel so that tapping the
 * notification dismisses it.
 */
package de.caldetix.yana.internal.notifications.breaking

import android.content.Context

import androidx.core.app.NotificationCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.notifications.INotificationBuilderFactory
import de.caldetix.yana.internal.providers.IResourceProvider

import javax.inject.Inject

class BreakingNotificationBuilderFactory @Inject constructor(
    private val context: Context,
    private val resources: IResourceProvider
) : INotificationBuilderFactory {

    override fun create() = NotificationCompat.Builder(
        context,
        "no_sound_breaking_news_notification_channel_id")
        .setSmallIcon(R.drawable.notification)
        .setContentTitle(resources.getString(R.string.notification_title))
        .setAutoCancel(true)
}
