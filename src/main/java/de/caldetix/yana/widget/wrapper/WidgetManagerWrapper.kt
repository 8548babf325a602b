/*
 * Draws the app's home screen widgets through `AppWidgetManager` with `RemoteViews`. `init` shows
 * the initial layout. `update` chooses the list, empty or error layout by the type of
 * `ResultModel`. Every layout has its root wired to open the app's home screen. The list layout
 * also hands the result to `TopNewsViewsService`, which supplies the rows, and sets a click
 * template for those rows. Both click targets come from `homeIntent`, which differ only in whether
 * they carry the header-position extra.
 */
package de.caldetix.yana.widget.wrapper

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import de.caldetix.yana.internal.models.IntentImmutable
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.widget.R
import de.caldetix.yana.widget.TopNewsViewsService
import de.caldetix.yana.widget.model.ResultModel

import io.reactivex.Completable

import javax.inject.Inject

class WidgetManagerWrapper @Inject constructor(
        private val context: Context
) : IWidgetManagerWrapper {

    /**
     * The manager is fetched when `init` is called, but the layout is built and pushed only when
     * the returned `Completable` is subscribed, and each subscription pushes it again.
     */
    override fun init(appWidgetId: Int): Completable =
            AppWidgetManager.getInstance(context).let { manager ->

                Completable.fromAction {
                    val views = RemoteViews(context.packageName, R.layout.widget_initial)

                    // setup clickable root view
                    setRootViewClickable(views)

                    manager.updateAppWidget(appWidgetId, views)
                }
            }

    override fun update(appWidgetId: Int, resultModel: ResultModel) {

        val manager = AppWidgetManager.getInstance(context)

        updateAppWidget(manager, appWidgetId, resultModel)
    }

    /**
     * Every `ResultModel` subtype handled here ends in exactly one `updateAppWidget` call, which
     * replaces the widget's whole layout.
     */
    private fun updateAppWidget(manager: AppWidgetManager, appWidgetId: Int, model: ResultModel) {
        when (model) {
            is ResultModel.TopNewsResult -> {
                createListWidget(manager, appWidgetId, model)
            }
            is ResultModel.NoResult -> createEmptyWidget(manager, appWidgetId)
            is ResultModel.FailedResult -> createErrorWidget(manager, appWidgetId)
        }
    }

    private fun createErrorWidget(manager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_error)

        // setup clickable root view
        setRootViewClickable(views)

        manager.updateAppWidget(appWidgetId, views)
    }

    /**
     * The result is put in a `Bundle` under `TOP_NEWS_LIST`, and that bundle goes into the service
     * intent under `WIDGET_BUNDLE`. The service must read both keys to get the rows back.
     */
    private fun createListWidget(manager: AppWidgetManager, appWidgetId: Int, result: ResultModel.TopNewsResult) {
        val views = RemoteViews(context.packageName, R.layout.widget_layout)
        val listIntent = Intent(context, TopNewsViewsService::class.java)
        val bundle = Bundle()
        bundle.putParcelable(TOP_NEWS_LIST, result)
        listIntent.putExtra(WIDGET_BUNDLE, bundle)
        views.run {
            setRemoteAdapter(R.id.widget_list, listIntent)
            val emptyView = R.id.widget_list
            setEmptyView(emptyView, emptyView)

            // Row clicks merge each row's fill-in intent into this template, which is why it is
            // created mutable, unlike the root click intent.
            val headerIntent = PendingIntent.getActivity(context, 0,
                    homeIntent(withHeaderPosition = false),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
            setPendingIntentTemplate(R.id.widget_list, headerIntent)

            // setup clickable root view
            setRootViewClickable(views)
        }

        // `notifyAppWidgetViewDataChanged` makes the list's adapter reload its data, so rows are
        // refreshed even when the host keeps the existing adapter.
        manager.run {
            updateAppWidget(appWidgetId, views)
            notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)
        }
    }

    /**
     * The three layouts passed in here (initial, error and empty), as well as the list layout, are
     * expected to contain a view with id `widget_root`.
     */
    private fun setRootViewClickable(views: RemoteViews) {
        views.setOnClickPendingIntent(R.id.widget_root, PendingIntent
                .getActivity(context, 0, homeIntent(withHeaderPosition = true),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
    }

    private fun createEmptyWidget(manager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_empty_layout)

        // setup clickable root view
        setRootViewClickable(views)

        manager.updateAppWidget(appWidgetId, views)
    }

    /**
     * Builds the intent through `IntentImmutable`, adds the header-position extra only when asked,
     * and converts the result to an Android `Intent`. For example, `withHeaderPosition = true`
     * yields the action, the task flags, the launcher extra and the extra with 1001.
     */
    private fun homeIntent(withHeaderPosition: Boolean = false): Intent =
            IntentImmutableAndroidUtils.to(homeIntentImmutable()
                    .run {
                        if (withHeaderPosition) {
                            withExtra(EXTRA_ACCESS_WIDGET_HEADER_POSITION, 1001)
                        } else this
                    }
                    .build())
                    .apply {
                        // Pins the intent to this app's package, so only a component of this app
                        // can receive the implicit action.
                        `package` = context.packageName
                    }

    /**
     * Base of every intent that opens the home screen. It clears the existing task and marks the
     * widget as the launcher.
     */
    private fun homeIntentImmutable() = IntentImmutable.Builder()
            .withAction(ACTION_OPEN_UPDAY_HOME)
            .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .withExtra(EXTRA_LAUNCHER_ID, LAUNCHER_ID_APP_WIDGET)

    companion object {
        private const val EXTRA_ACCESS_WIDGET_HEADER_POSITION = "de.caldetix.yana.extra.ACCESS_WIDGET_HEADER_POSITION"
        private const val ACTION_OPEN_UPDAY_HOME = "de.caldetix.yana.OPEN_UPDAY_HOME"

        private const val EXTRA_LAUNCHER_ID = "de.caldetix.yana.extra.LAUNCHER_ID"
        private const val LAUNCHER_ID_APP_WIDGET = "de.caldetix.yana.appwidget"

        private const val TOP_NEWS_LIST = "TopNews_List"
        private const val WIDGET_BUNDLE = "Widget_Bundle"
    }
}
