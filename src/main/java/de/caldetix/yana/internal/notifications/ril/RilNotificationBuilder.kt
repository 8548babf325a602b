/*
 * Builds a Notification whose tap opens ReadItLaterActivity over its parent stack. build first
 * runs the Preconditions.assertWorkerThread check. createNotification then merges three parts: the
 * custom RemoteViews from contentViews, the base settings from create, and the one-shot
 * PendingIntent from createContentIntent. Each build makes fresh views and intents.
 */
package de.caldetix.yana.internal.notifications.ril

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.TaskStackBuilder

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.profile.ui.ReadItLaterActivity

import javax.inject.Inject

class RilNotificationBuilder
@Inject constructor(
    private val resources: IResourceProvider,
    private val context: Context
) : IRilNotificationBuilder {

    override fun build(): Notification {
        Preconditions.assertWorkerThread()
        return createNotification().build()
    }

    private fun contentViews() =
        resources.getString(R.string.ril_notification_content).let { content ->
            baseView(R.layout.ril_notification_content, content)
        }

    private fun baseView(layoutId: Int, content: String) =
        RemoteViews(context.packageName, layoutId).apply {
            setTextViewText(R.id.text, content)
            setImageViewResource(R.id.image, R.drawable.ic_ril_notification)
        }

    // DecoratedCustomViewStyle keeps the system header and icon around the custom layout. The same
    // ril_notification_content string appears both in that layout and as the plain content text.
    private fun createNotification() =
        contentViews().let { customNotificationView ->
            create()
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setColor(resources.getColor(R.color.upday_primary))
                .setCustomContentView(customNotificationView)
                .setContentText(resources.getString(R.string.ril_notification_content))
                .setContentIntent(createContentIntent(createNotificationIntentForRil()))
        }

    // Posts on the fixed channel id ril_notification_channel_id. Auto-cancel removes the
    // notification once it is tapped.
    private fun create() = NotificationCompat.Builder(context, "ril_notification_channel_id")
        .setSmallIcon(R.drawable.notification)
        .setContentTitle(resources.getString(R.string.notifications_on_ril))
        .setAutoCancel(true)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)

    private fun createNotificationIntentForRil() =
        Intent(context, ReadItLaterActivity::class.java).apply {
            putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.notification")
            // CLEAR_TOP with SINGLE_TOP reuses a ReadItLaterActivity already in the task.
            // Activities above it are cleared and the intent is delivered to that instance, so no
            // second copy starts.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }

    private fun createContentIntent(intent: Intent) =
        TaskStackBuilder.create(context).run {
            addNextIntentWithParentStack(intent)
            // Request code 0 with FLAG_UPDATE_CURRENT makes each build replace the extras of the
            // previous matching PendingIntent. FLAG_ONE_SHOT lets it fire only once.
            getPendingIntent(
                0,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
}
