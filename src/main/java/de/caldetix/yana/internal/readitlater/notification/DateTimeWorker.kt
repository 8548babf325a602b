/*
 * A background job that, when run, schedules the periodic RilNotificationWorker through
 * WorkManager, with an interval and tag read from its input data, then reports success.
 */
package de.caldetix.yana.internal.readitlater.notification

import android.content.Context

import androidx.work.ListenableWorker
import androidx.work.PeriodicWorkRequest
import androidx.work.RxWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import dagger.Lazy

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class DateTimeWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters,
    private val workManager: Lazy<WorkManager>
) : RxWorker(context, workerParams) {

    override fun createWork(): Single<ListenableWorker.Result> {
        Timber.d("worker executed")
        return Single.fromCallable {
            // Interval is in minutes; absent input defaults to 7 days, 10080 minutes.
            val interval = inputData
                .getLong("interval", TimeUnit.DAYS.toMinutes(7))
            val tag = inputData.getString("tag") ?: "UNKNOWN"
            val work = PeriodicWorkRequest.Builder(
                RilNotificationWorker::class.java, interval, TimeUnit.MINUTES
            ).addTag("RilNotificationWorker")
                .addTag("RilNotificationWorker $tag")
                .build()
            // The Lazy WorkManager is resolved only here, when the job runs.
            workManager.get().enqueue(work)
            ListenableWorker.Result.success()
        }
    }

    companion object
}
