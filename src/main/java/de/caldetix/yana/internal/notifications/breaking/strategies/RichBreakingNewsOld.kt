package de.caldetix.yana.internal.notifications.breaking.strategies

import android.content.Context
import android.graphics.Bitmap
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.notifications.INotificationBuilderFactory
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.notifications.breaking.transformations.ColorFilterTransformation
import de.caldetix.yana.internal.picasso.targets.SingleEmitterKeyTarget
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.picasso.IPicassoProvider

import io.reactivex.Single

import javax.inject.Inject

/**
 * Breaking-news notification drawn entirely from custom layouts: a heads-up, a compact and an
 * expanded view. DecoratedCustomViewStyle wraps them so the system still draws the header around
 * them.
 */
class RichBreakingNewsOld @Inject constructor(
    private val notificationFactory: INotificationBuilderFactory,
    private val resources: IResourceProvider,
    private val intents: NotificationIntents,
    private val context: Context,
    private val schedulers: ISchedulers,
    private val picasso: IPicassoProvider,
    tagUseCase: IBreakingNewsTagUseCase
) : RichBreakingNews(
    schedulers = schedulers,
    tagUseCase = tagUseCase,
    context = context,
    resources = resources,
    picasso = picasso,
    intents = intents
) {
    /**
     * Creates heads-up notification views
     * @param title Title of the notification
     * @param message incoming push notification
     * @param image image of notification
     */
    private fun headsUpViews(
        title: String?,
        message: PushNotificationAddedMessage,
        image: Bitmap?
    ): RemoteViews =
        baseView(
            R.layout.rich_notification_heads_up,
            title,
            R.drawable.notification_icon,
            message,
            image
        )

    /**
     * Creates content notification views
     * @param title Title of the notification
     * @param image image of notification
     */
    private fun contentViews(title: String?, image: Bitmap?): RemoteViews =
        baseView(
            R.layout.rich_notification_content,
            title,
            R.drawable.notification_icon,
            null, image
        )

    /**
     * Creates big content notification views
     * @param title  title of the notification
     * @param message incoming push notification
     * @param image image of notification
     */
    private fun bigContentViews(
        title: String?,
        message: PushNotificationAddedMessage,
        image: Bitmap?
    ): RemoteViews =
        baseView(
            R.layout.rich_notification_big_content,
            title,
            R.drawable.notification_rich_icon,
            message, image
        )

    /**
     * Creates base notification
     * @param message incoming push notification
     * @param smallImage image for small notification
     * @param bigImage image for big content notification
     */
    override fun createNotification(
        message: PushNotificationAddedMessage,
        smallImage: Bitmap?,
        bigImage: Bitmap?
    ): NotificationCompat.Builder {
        val clickIntent = intents.asOpenIntent(message)
        // The 2 is the same value RichBreakingNewsNew passes for its dismiss intent.
        val dismissIntent = intents.asDismissNotificationIntent(
            2,
            message.id,
            message.language
        )

        // Heads-up and compact views share the small image and only the expanded view uses the big
        // one, so a missing big image affects only the expanded state.
        val headsUpView = headsUpViews(message.title, message, smallImage)
        // The compact view is the only one built without the message.
        val compactView = contentViews(message.title, smallImage)
        val bigContentView = bigContentViews(message.title, message, bigImage)

        // Unlike RichBreakingNewsNew, no content title, subtext or large icon is set here; the
        // custom views carry the title and image instead.
        return notificationFactory
            .create()
            .setCustomHeadsUpContentView(headsUpView)
            .setCustomContentView(compactView)
            .setCustomBigContentView(bigContentView)
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setColor(resources.getColor(R.color.upday_primary))
            .setContentText(message.title)
            .setContentIntent(clickIntent)
            .setDeleteIntent(dismissIntent).apply {
                // Extras depend only on the image URL being present, not on whether either bitmap
                // loaded, so a null image still gets them.
                message.imageUrl?.let {
                    decorateWithExtras()
                }
            }
    }

    /**
     * Loads image for big content notification
     * @param message incoming push notification
     * @param imageUrl url for the image
     */
    override fun loadBigContentImage(message: PushNotificationAddedMessage, imageUrl: String): Single<Bitmap> =
        Single.create { emitter ->
            picasso.load(imageUrl)
                .transform(listOf(ColorFilterTransformation(resources.getColor(R.color.notification_overlay))))
                .into(SingleEmitterKeyTarget("${message.id}big", emitter))
                .subscribeOn(schedulers.ui)
                .observeOn(schedulers.computation)
                .subscribe({}, { error -> emitter.onError(error) })
                .apply { emitter.setDisposable(this) }
        }
}
