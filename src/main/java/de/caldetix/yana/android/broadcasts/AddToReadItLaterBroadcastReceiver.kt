/*
 * Handles the broadcast sent by a notification action that saves an article for reading later. The
 * companion builds the PendingIntent and packs the article, notification id and tag as extras.
 * onReceive reads the extras back, and saveToReadItLater checks whether the article is already
 * saved and saves it if not. It then cancels the notification and shows a toast. The Rx chain runs
 * on the computation scheduler, and errors are only logged.
 */
package de.caldetix.yana.android.broadcasts

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import dagger.android.DaggerBroadcastReceiver

import de.caldetix.yana.R
import de.caldetix.yana.common.notifications.INotificationManagerProvider
import de.caldetix.yana.common.readitlater.IArticleMarkedAsReadItLaterUseCase
import de.caldetix.yana.common.readitlater.IReadItLaterClickUseCase
import de.caldetix.yana.internal.beans.Article
import de.caldetix.yana.internal.providers.IResourceProvider
import de.caldetix.yana.internal.providers.IToastProvider
import de.caldetix.yana.internal.providers.interfaces.ISchedulers

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import timber.log.Timber

internal class AddToReadItLaterBroadcastReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var markedAsReadItLaterUseCase: IArticleMarkedAsReadItLaterUseCase

    @Inject
    lateinit var markAsReadItLaterUseCase: IReadItLaterClickUseCase

    @Inject
    lateinit var schedulers: ISchedulers

    @Inject
    lateinit var notificationsManager: INotificationManagerProvider

    @Inject
    lateinit var resources: IResourceProvider

    @Inject
    lateinit var toastProvider: IToastProvider

    override fun onReceive(context: Context?, intent: Intent?) {
        // The Dagger base call performs member injection, so it must run before any injected field
        // is touched.
        super.onReceive(context, intent)
        val article = intent?.getParcelableExtra<Article>("article") ?: return
        // -1 stands for a missing id, so the broadcast is dropped when the extra is absent or
        // really is -1.
        val notificationId = intent.getIntExtra("notification_id", -1).let {
            if (it == -1) { null } else it
        } ?: return
        // A missing article, id or tag ends handling silently, without saving anything.
        val notificationTag = intent.getStringExtra("notification_tag") ?: return
        saveToReadItLater(article, notificationId, notificationTag)
    }

    internal fun saveToReadItLater(article: Article, notificationId: Int, notificationTagToCancel: String): Disposable {
        return markedAsReadItLaterUseCase
            .execute(article)
            .firstElement()
            .filter { !it }
            .flatMapCompletable {
                markAsReadItLaterUseCase(article, "Card", true)
            }.doOnComplete {
                cancelNotification(notificationId, notificationTagToCancel)
                toastProvider.showToast(resources.getString(R.string.toast_saved_articles), IToastProvider.Length.LONG)
            }
            .subscribeOn(schedulers.getComputation())
            .observeOn(schedulers.getComputation())
            .subscribe({}, {
                Timber.e(it, "Failed to save read it later from notification.")
            })
    }

    private fun cancelNotification(notificationId: Int, notificationTag: String) {
        notificationsManager.cancel(notificationTag, notificationId)
    }

    companion object {
        fun getPendingIntent(
            context: Context,
            article: Article,
            notificationId: Int,
            notificationTagToCancel: String
        ): PendingIntent =
            Intent(context, AddToReadItLaterBroadcastReceiver::class.java).let {
                it.putExtra("article", article)
                it.putExtra("notification_id", notificationId)
                it.putExtra("notification_tag", notificationTagToCancel)
                // The hash of the article id is the request code, so each article gets its own
                // PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an existing one for
                // the same article.
                PendingIntent.getBroadcast(context, article.id.hashCode(), it,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            }
    }
}
