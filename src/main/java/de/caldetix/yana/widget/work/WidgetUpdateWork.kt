package de.caldetix.yana.widget.work

import android.content.Context

import de.caldetix.yana.widget.model.ResultModel
import de.caldetix.yana.widget.usecase.IGetTopNewsUseCase
import de.caldetix.yana.widget.usecase.IWidgetAddedEventUseCase
import de.caldetix.yana.widget.wrapper.IWidgetManagerWrapper
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult

import io.reactivex.Single

import timber.log.Timber

/**
 * Performs an update to a certain widget, based on provided widgetId
 *
 * @param getTopNewsUseCase The use case for getting top news
 * @param widgetManagerWrapper The widget manager wrapper to update the widget view
 * @param widgetCreatedEventUseCase The use case for the widget added event
 */
class WidgetUpdateWork(
    private val getTopNewsUseCase: IGetTopNewsUseCase,
    private val widgetManagerWrapper: IWidgetManagerWrapper,
    private val widgetCreatedEventUseCase: IWidgetAddedEventUseCase
) : Work() {

    override fun work(context: Context, data: Map<String?, Any?>): Single<WorkResult> =
        if (data.containsKey(WidgetIdKey)) {
            val widgetId = data[WidgetIdKey] as Int
            doWork(widgetId)
                .onErrorReturn {
                    Timber.e(it, "Widget update work failed")
                    // Shows the failed state on the widget before the work reports Failed.
                    widgetManagerWrapper.update(widgetId, ResultModel.FailedResult)
                    WorkResult.Failed(emptyMap())
                }
        } else Single.just(WorkResult.Failed(emptyMap()))

    /**
     * Steps run in order, so a failure in init or in the added event skips fetching news.
     */
    private fun doWork(widgetId: Int): Single<WorkResult> =
        widgetManagerWrapper.init(widgetId)
            .andThen(widgetCreatedEventUseCase.invoke(widgetId))
            .andThen(getTopNewsUseCase.invoke())
            .map {
                widgetManagerWrapper.update(widgetId, it)
                WorkResult.Success(emptyMap())
            }

    companion object {
        /**
         * Must match the key the scheduler writes the id under.
         */
        internal const val WidgetIdKey = "WidgetId"
    }
}
