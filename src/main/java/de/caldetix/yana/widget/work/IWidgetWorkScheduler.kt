package de.caldetix.yana.widget.work

import android.appwidget.AppWidgetManager

/**
 * IWidgetWorkScheduler
 *
 * Schedules the work done for home screen widgets
 */
interface IWidgetWorkScheduler {

    /**
     * Schedules the work to update widget
     *
     * @param appWidgetId The widget id to do the work on
     * @param appWidgetManager app widget manager
     * @param delayInMinutes Optional. Allows to schedule a delayed work. Default: 0
     */
    fun scheduleTopNewsUpdate(
        appWidgetId: Int,
        appWidgetManager: AppWidgetManager,
        delayInMinutes: Long = 0
    )

    /**
     * Schedules the work to delete a widget
     *
     * @param appWidgetId The widget id to do the work on
     */
    fun scheduleWidgetDeleteWork(appWidgetId: Int)
}
