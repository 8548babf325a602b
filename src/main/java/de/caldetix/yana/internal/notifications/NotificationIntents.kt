/*
 * Builds the PendingIntents attached to push notifications: opening the article, opening and
 * sharing it, saving it for later, and reporting dismissal. Open and share intents target
 * DeepLinkDispatchingNoUiActivity. The TargetedTopNewsAdded variants reuse the
 * PushNotificationAddedMessage intent and then override the launcher id and merge in extra data.
 * Dismissal data goes out through NotificationListener's delete intent via Adapter.asBundle. It
 * returns through the dismissed stream via Adapter.asDismissal.
 */
package de.caldetix.yana.internal.notifications

import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_ONE_SHOT
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.app.PendingIntent.getActivity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
import android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP

import de.caldetix.yana.android.broadcasts.AddToReadItLaterBroadcastReceiver
import de.caldetix.yana.common.util.setArticle
import de.caldetix.yana.common.util.setShareNotification
import de.caldetix.yana.internal.deeplink.DeepLinkDispatchingNoUiActivity
import de.caldetix.yana.internal.models.utils.BundleImmutableConverterAndroidUtils
import de.caldetix.yana.internal.providers.NotificationListener
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.notifications.models.TargetedTopNewsAdded

import io.reactivex.Observable

import java.util.UUID

import javax.inject.Inject

class NotificationIntents @Inject constructor(
        private val context: Context
) {
    fun asOpenIntent(message: PushNotificationAddedMessage): PendingIntent =
            pendingIntent(openIntent(message))

    fun asOpenAndShareIntent(message: PushNotificationAddedMessage): PendingIntent =
            pendingIntent(openAndShareIntent(message))

    fun asOpenIntent(message: TargetedTopNewsAdded): PendingIntent =
            pendingIntent(openIntent(message))

    fun asOpenAndShareIntent(message: TargetedTopNewsAdded): PendingIntent =
            pendingIntent(openAndShareIntent(message))

    /**
     * Delegates to the broadcast receiver. The caller's requestCode and tag let the receiver
     * cancel the matching notification after saving the article, which is converted with the given
     * stream type.
     */
    fun asReadItLaterIntent(
            message: PushNotificationAddedMessage,
            requestCode: Int,
            notificationTagToCancel: String,
            streamType: String
    ) = AddToReadItLaterBroadcastReceiver.getPendingIntent(
            context,
            message.toArticle(streamType),
            requestCode, notificationTagToCancel
    )

    fun asDismissNotificationIntent(
            type: Int,
            articleId: String,
            edition: String
    ) = NotificationListener.deleteIntent(
            context,
            Adapter.asBundle(type, articleId, edition)
    )

    /**
     * Each read maps the listener's stream afresh, turning each dismissal intent into a Dismissal
     * through Adapter.
     */
    val dismissed: Observable<INotificationsAndroidProvider.Dismissal>
        get() = NotificationListener.dismissed.map(Adapter::asDismissal)

    private fun openIntent(message: PushNotificationAddedMessage) =
            Intent().apply {
                putExtra("open_push_notification", true)
                putExtra("new_push_notification", message)
                putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.breakingnews")
                // If the dispatching activity is already on top, it receives the new intent
                // instead of a second instance starting. Any activities above it in the task are
                // cleared.
                flags = FLAG_ACTIVITY_CLEAR_TOP or FLAG_ACTIVITY_SINGLE_TOP
                component = ComponentName(context, DeepLinkDispatchingNoUiActivity::class.java)
            }

    /**
     * putExtra replaces the breaking-news launcher id set by the base intent. Extras from
     * added.extras are merged last, and only when the converter yields a value. Keys they share
     * with earlier extras overwrite them.
     */
    private fun openIntent(added: TargetedTopNewsAdded) =
            openIntent(added.pushNotification).apply {
                putExtra("de.caldetix.yana.extra.LAUNCHER_ID", "de.caldetix.yana.topnewspush")
                BundleImmutableConverterAndroidUtils.to(added.extras).let {
                    it.ifSome(this::putExtras)
                }
            }

    private fun openAndShareIntent(message: PushNotificationAddedMessage) =
        openIntent(message).apply {
            setShareNotification(true)
            // The share variant marks the intent for sharing and attaches the article with stream
            // type "breaking". The top-news variant below uses "ntk".
            setArticle(message.toArticle("breaking"))
        }

    private fun openAndShareIntent(added: TargetedTopNewsAdded) =
            openIntent(added).apply {
                setShareNotification(true)
                setArticle(added.pushNotification.toArticle("ntk"))
            }

    /**
     * Intents that differ only in extras count as the same PendingIntent under one request code.
     * The random request code keeps each notification's intent separate instead of overwriting an
     * earlier one. FLAG_ONE_SHOT allows a single use. FLAG_IMMUTABLE stops other apps from
     * altering the intent.
     */
    private fun pendingIntent(intent: Intent) =
            getActivity(
                    context, UUID.randomUUID().hashCode(),
                    intent, FLAG_UPDATE_CURRENT or FLAG_ONE_SHOT or FLAG_IMMUTABLE)
}
