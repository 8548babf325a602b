/*
 * Builds rich breaking-news notifications in two stages. First, build returns a text-only
 * notification at once. Then, if the message carries an image URL, a small and a big bitmap are
 * loaded in the background and a second notification with both images is posted under the tag from
 * the tag use case and id 2. Subclasses supply the layouts and the big-image loader, while this
 * class supplies the small-image loader, remote-view helpers, the read-it-later intent and
 * posting. One shared CompositeDisposable holds the pending image load, and each new build cancels
 * it.
 */
package de.caldetix.yana.internal.notifications.breaking.strategies

import android.app.Notification
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import de.caldetix.yana.R
import de.caldetix.yana.android.utils.helpers.Preconditions
import de.caldetix.yana.internal.notifications.NotificationIntents
import de.caldetix.yana.internal.notifications.breaking.IBreakingNewsNotificationStrategy
import de.caldetix.yana.picasso.transformations.CropSquareTransformation
import de.caldetix.yana.internal.picasso.targets.SingleEmitterKeyTarget
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers
import de.caldetix.yana.internal.utils.rx.extensions.plusAssign
import de.caldetix.yana.notifications.models.PushNotificationAddedMessage
import de.caldetix.yana.picasso.IPicassoProvider
import de.caldetix.yana.picasso.transformations.RoundedCornersTransformation

import io.reactivex.Single
import io.reactivex.functions.Action
import io.reactivex.functions.BiFunction
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

abstract class RichBreakingNews(
    private val schedulers: ISchedulers,
    private val tagUseCase: IBreakingNewsTagUseCase,
    private val context: Context,
    private val resources: IResourceProvider,
    private val picasso: IPicassoProvider,
    private val intents: NotificationIntents) : IBreakingNewsNotificationStrategy {

    /**
     * Stores the disposable which will load the content image.
     */
    private val bitmapLoaderDisposable = CompositeDisposable()

    /**
     * Clears the disposable.
     */
    private fun clearLoaderDisposable() {
        // Clear the previously one
        bitmapLoaderDisposable.clear()
    }

    /**
     * Called with no bitmaps for the immediate notification and again with both bitmaps once they
     * load, so implementations must cope with null images, for example through the placeholder in
     * baseView.
     */
    abstract fun createNotification(
        message: PushNotificationAddedMessage,
        small: Bitmap? = null,
        big: Bitmap? = null
    ): NotificationCompat.Builder

    /**
     * Loads the big content image as bitmap.
     */
    abstract fun loadBigContentImage(
        message: PushNotificationAddedMessage,
        imageUrl: String
    ): Single<Bitmap>

    override fun build(message: PushNotificationAddedMessage): Notification {
        // We need to be sure that this strategy is only called in a worker thread
        Preconditions.assertWorkerThread()

        // First we need to reset the previously loading image stored as a bitmap
        clearLoaderDisposable()

        // The returned notification never carries images; the image-bearing one is posted later
        // from subscribeNow.
        return createNotification(message)
            .build()
            .loadImageIntoRemoteViews(message)
    }

    fun Notification.loadImageIntoRemoteViews(message: PushNotificationAddedMessage): Notification {
        // Without an image URL nothing is loaded, and the plain notification is the only one
        // built.
        message.imageUrl?.let { imageUrl ->
            bitmapLoaderDisposable += subscribeNow(
                loadSmallContentImage(message, imageUrl)
                    .zipWith(
                        loadBigContentImage(message, imageUrl),
                        BiFunction {
                                // zipWith waits for both loads; if either one fails, the error
                                // branch in subscribeNow runs instead.
                                small, big ->
                            createNotification(message, small, big).build()
                        }),
                message)
        }

        return this
    }

    private fun subscribeNow(
        single: Single<Notification>,
        message: PushNotificationAddedMessage) = single
        .subscribeOn(schedulers.ui) // subscribe on the UI thread
        .observeOn(schedulers.ui) // and observe the results on the UI thread as well
        .subscribe(
            { notify(it, message.id) },
            {
                // On any image failure the plain notification is posted under the same tag and id,
                // so a notification still appears.
                createNotification(message)
                    .build()
                    .let { notification -> notify(notification, message.id) }
                Timber.e(it, "Failed to load the image content of the notification")
        })

    private fun notify(notification: Notification, articleId: String) {
        // Posting again with the same tag and id 2 replaces the earlier notification with that
        // pair; whether tags differ per article depends on the tag use case.
        NotificationManagerCompat.from(context).notify(tagUseCase(articleId), 2, notification)
    }

    fun NotificationCompat.Builder.decorateWithExtras() = this.apply {
        // Marks the notification extras with is_rich_push set to true; apply hands back the same
        // builder for chaining.
        addExtras(Bundle().apply { putBoolean("is_rich_push", true) })
    }

    /**
     * Crops the image to a square, then rounds its corners by a pixel radius. The target key is
     * the message id plus "small", e.g. id 42 gives 42small. The emitter is handed to the target,
     * and the inner subscription only forwards errors. setDisposable ties disposing the outer
     * Single to the Picasso subscription.
     */
    private fun loadSmallContentImage(message: PushNotificationAddedMessage, imageUrl: String) =
        Single.create<Bitmap>  { emitter ->
            emitter.setDisposable(picasso
                .load(imageUrl)
                .transform(listOf(
                    CropSquareTransformation(),
                    RoundedCornersTransformation(dimension(R.dimen.notification_image_radius_small))
                ))
                .into(
                    SingleEmitterKeyTarget(
                        message.id + "small",
                        emitter))
                .subscribeOn(schedulers.ui)
                .observeOn(schedulers.computation)
                .subscribe(Action {  }, { emitter.onError(it) })
            )
        }


    /**
     * Converts a dimension resource to whole pixels through the resource provider.
     */
    fun dimension(id: Int): Int {
        return resources.getDimensionInPixel(id)
    }

    /**
     * Sets the read-it-later click intent on the remote views.
     */
    fun RemoteViews.setupWithPushMessage(
        message: PushNotificationAddedMessage) {
        // Uses the same id 2 and tag as notify, so the read-it-later intent refers to the
        // notification this message posts.
        setOnClickPendingIntent(
            R.id.readItLater,
            intents.asReadItLaterIntent(
                message,
                2,
                tagUseCase(message.id),
                "breaking"))
    }

    fun baseView(
        layoutID: Int,
        title: String?,
        placeHolderImage: Int,
        message: PushNotificationAddedMessage?,
        image: Bitmap?
    ): RemoteViews {
        // The placeholder resource is used whenever the bitmap is null, which covers the immediate
        // image-less build.
        return RemoteViews(context.packageName, layoutID).apply {
            setTextViewText(R.id.text, title)

            if (image != null) {
                setImageViewBitmap(R.id.image, image)
            } else {
                setImageViewResource(R.id.image, placeHolderImage)
            }

            // Without a message the view gets no read-it-later click intent.
            message?.let {
                setupWithPushMessage(message)
            }
        }
    }
}
