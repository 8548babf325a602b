/*
 * Builds work requests for widget updates and deletions and hands them to the work queue manager
 * under a unique name per widget id. Both requests carry the widget id in their data map and
 * differ in work name, initial delay and work policy.
 */
package de.caldetix.yana.widget.work

import android.appwidget.AppWidgetManager

import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.WorkPolicy
import de.caldetix.yana.worker.entity.initialDelay
import de.caldetix.yana.worker.entity.workRequest

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * [IWidgetWorkScheduler] implementation to set up work schedule
 */
class WidgetTopNewsUpdateScheduler @Inject constructor(
    private val workQueueManager: IWorkQueueManager
) : IWidgetWorkScheduler {

    /**
     * The delay is passed through in minutes; the widget manager argument is not read here.
     */
    override fun scheduleTopNewsUpdate(widgetId: Int, widgetManager: AppWidgetManager, delayInMinutes: Long) {
        val workRequest = workRequest {
            workName = WidgetUpdateUniqueWorkName
            data = provideDataMap(widgetId)
            initialDelay {
                interval = delayInMinutes
                timeUnit = TimeUnit.MINUTES

            }
        }

        // The unique name joins prefix and id, so widget 7 gives "RefreshWidget7", and KEEP
        // applies per widget.
        workQueueManager.enqueueUniqueWork("$RefreshWidgetWorkName$widgetId", WorkPolicy.KEEP, workRequest)
    }

    override fun scheduleWidgetDeleteWork(widgetId: Int) {
        val workRequest = workRequest {
            workName = WidgetDeleteUniqueWorkName
            data = provideDataMap(widgetId)
            initialDelay {
                interval = 0
                timeUnit = TimeUnit.MINUTES
            }
        }

        // Widget 7 gives "WidgetDeleteEvent7"; REPLACE is used here, unlike the update's KEEP.
        workQueueManager.enqueueUniqueWork("$WidgetDeleteWorkName$widgetId", WorkPolicy.REPLACE, workRequest)
    }

    private fun provideDataMap(widgetId: Int): Map<String, Any> =
        mapOf(WidgetId to widgetId)

    companion object {
        internal const val RefreshWidgetWorkName = "RefreshWidget"
        internal const val WidgetUpdateUniqueWorkName = "WidgetUpdateWorkName"

        internal const val WidgetDeleteWorkName = "WidgetDeleteEvent"
        internal const val WidgetDeleteUniqueWorkName = "WidgetDeleteWorkName"

        // Must stay equal to WidgetIdKey in both works, which read the id by this key.
        internal const val WidgetId = "WidgetId"

    }
}
