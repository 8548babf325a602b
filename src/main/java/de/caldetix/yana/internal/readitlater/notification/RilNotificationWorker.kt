/*
 * A background job that invokes the unread Ril notification use case; DateTimeWorker enqueues it
 * as periodic work.
 */
package de.caldetix.yana.internal.readitlater.notification

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.RxWorker
import androidx.work.WorkerParameters

import de.caldetix.yana.common.readitlater.IShowUnreadRilNotificationUseCase

import io.reactivex.Single

import javax.inject.Inject

import timber.log.Timber

internal class RilNotificationWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val showUnreadRilNotificationUseCase: IShowUnreadRilNotificationUseCase
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> {
        Timber.d("worker executed")
        // Success follows only after the use case completes; an error from it ends the work with
        // that error instead.
        return showUnreadRilNotificationUseCase().andThen(Single.just(ListenableWorker.Result.success()))
    }

    companion object
}
