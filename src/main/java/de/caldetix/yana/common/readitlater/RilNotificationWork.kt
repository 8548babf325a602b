package de.caldetix.yana.common.readitlater

import android.content.Context
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult
import io.reactivex.Single
import timber.log.Timber

/**
 * The periodic read-it-later reminder that [de.caldetix.yana.common.readitlater.notification.DateTimeWork]
 * schedules: it shows the notification when there are unread saved articles.
 */
internal class RilNotificationWork(
    private val showUnreadRilNotificationUseCase: IShowUnreadRilNotificationUseCase
) : Work() {

    override fun work(context: Context, params: Map<String?, Any?>): Single<WorkResult> {
        Timber.d("worker executed")
        return showUnreadRilNotificationUseCase()
            .andThen(Single.just<WorkResult>(WorkResult.Success(emptyMap())))
    }
}
