/*
 * Runs as a Work that schedules a periodic read-it-later notification job through the work queue
 * manager, then reports success with an empty result map. The interval and tag are taken from the
 * input data map.
 */
package de.caldetix.yana.common.readitlater.notification

import android.content.Context

import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult
import de.caldetix.yana.worker.entity.periodic
import de.caldetix.yana.worker.entity.workRequest

import io.reactivex.Single

import java.util.concurrent.TimeUnit

import timber.log.Timber

class DateTimeWork(
    private val workQueueManager: IWorkQueueManager
) : Work() {

    override fun work(context: Context, data: Map<String?, Any?>): Single<WorkResult> {
        Timber.d("worker executed")

        return Single.fromCallable<WorkResult> {
            // The interval is in minutes and defaults to one week, 7 days = 10080 minutes. A
            // present value that is not a Long makes the cast throw inside the callable, so the
            // Single fails.
            val interval = if (data.containsKey("interval")) {
                data["interval"] as Long
            } else TimeUnit.DAYS.toMinutes(7)
            val tag = data["tag"] ?: "UNKNOWN"

            val workerRequest = workRequest {
                workName = "RilNotificationWorkName"
                periodic {
                    this.interval = interval
                    timeUnit = TimeUnit.MINUTES
                    // The tags are set on the outer request, not on the periodic block. With no
                    // "tag" entry, the second tag becomes "RilNotificationWorkTag UNKNOWN".
                    this@workRequest.tags = listOf("RilNotificationWorkTag", "RilNotificationWorkTag $tag")
                }
            }

            workQueueManager.enqueue(workerRequest)

            WorkResult.Success(emptyMap())
        }
    }

    companion object
}
