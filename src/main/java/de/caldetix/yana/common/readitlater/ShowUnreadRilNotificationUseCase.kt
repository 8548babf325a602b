/*
 * Reads the unread saved-article count once and posts the reminder notification only when that
 * count is positive.
 */
package de.caldetix.yana.common.readitlater

import de.caldetix.yana.common.readitlater.repository.IReadItLaterRepository
import de.caldetix.yana.notifications.INotificationsAndroidProvider
import io.reactivex.Completable
import javax.inject.Inject

/**
 * Sends the read-it-later reminder notification when there is at least one unread saved article.
 */
internal class ShowUnreadRilNotificationUseCase @Inject constructor(
    private val readItLaterRepository: IReadItLaterRepository,
    private val notificationsAndroidProvider: INotificationsAndroidProvider
) : IShowUnreadRilNotificationUseCase {

    /**
     * first(0) takes just the current count, or 0 if the stream completes empty, so the
     * Completable can finish. A count of 0 completes without sending anything.
     */
    override fun invoke(): Completable =
        readItLaterRepository.getUnreadReadItLaterArticlesCount()
            .first(0)
            .filter { it > 0 }
            .flatMapCompletable {
                // fromAction defers the send until subscription and reports a thrown exception
                // through onError.
                Completable.fromAction { notificationsAndroidProvider.sendRilNotification() }
            }
}
