/*
 * Passes widget lifecycle callbacks to an injected work scheduler, which schedules a top news
 * update for each updated widget id and delete work for each deleted id.
 */
package de.caldetix.yana.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import de.caldetix.yana.widget.work.IWidgetWorkScheduler
import javax.inject.Inject

/**
 * IWidgetWorkScheduler based implementation of widget provider.
 */
class TopNewsWidgetProvider : AppWidgetProviderBase() {

    /**
     * Lateinit, so it must be injected before onUpdate or onDeleted runs, or access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var scheduler: IWidgetWorkScheduler

    override fun onUpdate(
        context: Context?,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        appWidgetIds.forEach { id ->
            scheduler.scheduleTopNewsUpdate(id, appWidgetManager)
        }
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        super.onDeleted(context, appWidgetIds)

        // A null id array schedules nothing.
        appWidgetIds?.forEach { id -> scheduler.scheduleWidgetDeleteWork(id) }
    }
}
