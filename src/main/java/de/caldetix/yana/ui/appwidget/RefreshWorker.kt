/*
 * A WorkManager job that refreshes the widget's news. It reads the selected edition, fetches its
 * entries and caches the first ten, or an empty list if loading fails. It then signals a widget
 * refresh on the news bus, redraws every widget and schedules itself again in 10 minutes. This
 * chain is started by AppWidgetReceiver.onEnabled and stopped by onDisabled through the shared
 * unique work name.
 */
package de.caldetix.yana.ui.appwidget

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import app.feature.error.GlanceAppWidgetUpdater
import app.news.events.WidgetRefreshEvent
import dagger.hilt.android.EntryPointAccessors
import app.di.AppComponent
import entrypoint.WidgetEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import topnews.CacheTopNewsAndIds
import topnews.NewsRepository
import java.util.concurrent.TimeUnit

class RefreshWorker(
    appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(applicationContext, WidgetEntryPoint::class.java)
        val component = hiltEntryPoint as AppComponent

        try {
            val miscHelper = component.createEditionRepository()
            // first() takes the edition that is selected at this moment and stops collecting.
            val selectedEdition = miscHelper.selectedEdition().first()
            val response = NewsRepository(component.apiServiceProvider.get(), 0).fetchAllEntries(selectedEdition)
            // Keeps at most ten entries. A response of four entries caches all four, and an empty
            // response caches an empty list.
            val top10News = response.take(10)

            val topNewsCache = component.topNewsCacheProvider.get()
            // The cache write runs on the cache's own dispatcher.
            withContext(topNewsCache.dispatcher, CacheTopNewsAndIds(topNewsCache, top10News, null))
        } catch (e: Exception) {
            // Any failure while loading stores an empty list instead
            val cache = component.topNewsCacheProvider.get()
            withContext(cache.dispatcher, CacheTopNewsAndIds(cache, emptyList(), null))
        }

        // The event is sent only after the cache write, so listeners reading the cache see the new
        // list.
        component.newsBusProvider.get().let {
            it.eventBus.send(WidgetRefreshEvent)
        }

        val updater = GlanceAppWidgetUpdater()
        // Redraws every placed widget from the data that has just been cached.
        updater.updateAll(applicationContext)

        // Schedules the next refresh in 10 minutes
        OneTimeWorkRequestBuilder<RefreshWorker>()
            .setInitialDelay(10, TimeUnit.MINUTES)
            .build()
            .also {
                // REPLACE drops any run already queued under this name, so the chain keeps a
                // single pending run.
                WorkManager.getInstance(applicationContext)
                    .enqueueUniqueWork(
                        "AppWidget10MinRefresh",
                        ExistingWorkPolicy.REPLACE,
                        it
                    )
            }

        // A load failure has already been absorbed by the catch above, so it still ends in success
        // rather than a retry.
        return Result.success()
    }
}
