package de.caldetix.yana.widget.work

import android.content.Context

import de.caldetix.yana.widget.usecase.IWidgetDeletedEventUseCase
import de.caldetix.yana.worker.Work
import de.caldetix.yana.worker.WorkResult

import io.reactivex.Single

import timber.log.Timber

/**
 * Sends the widget deleted event for the widget id passed in the work data
 *
 * @param useCase The use case for widget delete event
 */
class WidgetDeleteWork(
    private val useCase: IWidgetDeletedEventUseCase
) : Work() {

    /**
     * Use case errors are logged and turned into Failed with empty data rather than an error
     * signal.
     */
    override fun work(context: Context, data: Map<String?, Any?>): Single<WorkResult> =
        useCase.invoke(data[WidgetIdKey] as Int)
            .toSingle<WorkResult> { WorkResult.Success(emptyMap()) }
            .onErrorReturn {
                Timber.e(it, "Widget delete work failed")
                WorkResult.Failed(emptyMap())
            }

    companion object {
        /**
         * Must equal the scheduler's WidgetId key, under which the id is stored.
         */
        internal const val WidgetIdKey = "WidgetId"
    }
}
