/*
 * Builds a breaking-news notification for an incoming push message by filling in the two overrides
 * of RichBreakingNews. createNotification puts the app name, the message title, a bold colored
 * sub-text and a custom big content view with save and share buttons onto a fresh builder from the
 * factory. loadBigContentImage wraps a Picasso load, with rounded corners, in a Single. The
 * Picasso chain is disposed along with that Single because its subscription is handed to the
 * emitter.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import de.caldetix.yana.R
import de.caldetix.yana.common.notifications.INotificationBuilderFactory
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.picasso.targets.SingleEmitterKeyTarget
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.picasso.IPicassoProvider
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation

import io.reactivex.Single

import javax.inject.Inject

class RichBreakingNewsNew @Inject constructor(
    private val notificationFactory: INotificationBuilderFactory,
    private val resources: IResourceProvider,
    private val picasso: IPicassoProvider,
    private val schedulers: ISchedulers,
    private val intents: NotificationIntents,
    private val tagUseCase: IBreakingNewsTagUseCase,
    private val context: Context
    ) : RichBreakingNews(
    schedulers = schedulers,
    tagUseCase = tagUseCase,
    context = context,
    resources = resources,
    picasso = picasso,
    intents = intents
) {
    /**
     * Lazy, so the corner radius is read from resources only on first use, and one transformation
     * instance is then shared by every big-image load.
     */
    private val roundedCorner by lazy {
        RoundedCornersTransformation(resources.getDimensionInPixel(R.dimen.article_image_corner_radius))
    }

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

        // Tapping the notification body fires this intent.
        val launchIntent = intents.asOpenIntent(message)
        // Fires when the user dismisses the notification, identified by the message id and
        // language.
        val deleteIntent = intents.asDismissNotificationIntent(2, message.id, message.language) // PendingIntent

        // Only bigImage reaches the expanded view, and smallImage is used only as the large icon.
        val bigContentView = bigContentView(message.title, message, bigImage)

        // Each setter returns the same builder, so the chain and the trailing apply all configure
        // one instance, which is returned unbuilt for the caller to finish.
        return notificationFactory
            .create()
            .setStyle(NotificationCompat.BigPictureStyle())
            .setColor(resources.getColor(R.color.blue_500))
            .setLargeIcon(smallImage)
            .setContentTitle(resources.getString(R.string.app_name))
            .setContentText(message.title)
            .setSubText(createBreakingText())
            .setCustomBigContentView(bigContentView)
            .setContentIntent(launchIntent)
            .setDeleteIntent(deleteIntent).apply {
                // decorateWithExtras runs on the builder only when the message has an image URL.
                // The URL value itself is not used here.
                message.imageUrl?.let {
                    decorateWithExtras()
                }
            }
    }

    /**
     * Creates big content view
     * @param title Title of the notification
     * @param message incoming push notification
     * @param image image of notification
     */
    private fun bigContentView(
        title: String?,
        message: PushNotificationAddedMessage,
        image: Bitmap?
    ): RemoteViews =
        baseView(R.layout.rich_notification_big_content_new, title, R.drawable.notification_rich_icon, message, image)
            .apply {
                // The save button's intent carries the tag that tagUseCase derives from the
                // message id, plus the literal "breaking".
                setOnClickPendingIntent(R.id.save, intents.asReadItLaterIntent(message, 2, tagUseCase(message.id), "breaking"))
                setOnClickPendingIntent(R.id.share, intents.asOpenAndShareIntent(message))
            }

    /**
     * Loads image for big content notification
     * @param message incoming push notification
     * @param imageUrl url for the image
     */
    override fun loadBigContentImage(message: PushNotificationAddedMessage, imageUrl: String): Single<Bitmap> =
        Single.create { emitter ->
            picasso.load(imageUrl)
                .transform(roundedCorner)
                .into(SingleEmitterKeyTarget("${message.id}big", emitter))
                .subscribeOn(schedulers.ui)
                .observeOn(schedulers.computation)
                .subscribe({}, { error -> emitter.onError(error) })
                .apply { emitter.setDisposable(this) }
        }

    /**
     * Creates breaking text
     */
    private fun createBreakingText(): SpannableStringBuilder =
        SpannableStringBuilder(
            resources.getString(R.string.notification_title)
        ).apply {
            // Both spans run from 0 to the full length, so the whole sub-text is bold. With
            // SPAN_EXCLUSIVE_EXCLUSIVE, text later inserted at either edge stays unstyled. An
            // empty string gives zero-length spans.
            setSpan(StyleSpan(Typeface.BOLD), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(resources.getColor(R.color.masterAlert)), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
}
