/*
 * Schedules RIL notification work. It reads the notification config and lets a filter use case
 * pick date-time models, weighing them against the work already known under two tags. It then
 * enqueues one unique request per chosen model. invoke subscribes at once, returns the Disposable
 * and logs failures. Each request carries the model's interval and tag as input data and waits
 * until the model's start time.
 */
package de.caldetix.yana.internal.jobs

import de.caldetix.yana.common.readitlater.IFilterRilNotificationDateTimeModelsUseCase
import de.caldetix.yana.common.readitlater.IGetRilNotificationConfigUseCase
import de.caldetix.yana.common.readitlater.model.RilNotificationDateTimeModel
import de.caldetix.yana.common.utils.kotlin.toMaybe
import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.WorkInfoModel
import de.caldetix.yana.worker.entity.WorkPolicy
import de.caldetix.yana.worker.entity.initialDelay
import de.caldetix.yana.worker.entity.workRequest
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import khronos.Dates
import timber.log.Timber

internal class RilWorkInitializer @Inject constructor(
    private val workQueueManager: IWorkQueueManager,
    private val getRilNotificationConfigUseCase: IGetRilNotificationConfigUseCase,
    private val filterRilNotificationDateTimeModelsUseCase: IFilterRilNotificationDateTimeModelsUseCase,
) : IWorkInitializer {

    /**
     * flatMapSingle turns each config emission into one filtered list. Every model in that list is
     * then enqueued in list order.
     */
    override fun invoke(): Disposable =
        getRilNotificationConfigUseCase.invoke()
            .flatMapSingle { timeConfigs ->
                filterRilNotificationDateTimeModelsUseCase.invoke(timeConfigs, getWorkInfo())
            }.subscribe(
                { list -> list.forEach { enqueueRilNotificationDateTimeModel(it) } },
                { e -> Timber.e(e, "Failed to schedule RIL work") }
            )

    private fun enqueueRilNotificationDateTimeModel(model: RilNotificationDateTimeModel) {

        val request = workRequest {
            workName = "DateTimeWorkName"
            // The shared "DateTimeWorkTag" is what getWorkInfo queries, so this work shows up in
            // later lookups. The suffixed tag marks the single config.
            tags = listOf("DateTimeWorkTag", "DateTimeWorkTag ${model.timeConfigTag}")
            data = mapOf(
                "interval" to model.minuteInterval,
                "tag" to model.timeConfigTag
            )
            // Delay the first run until the configured start time
            initialDelay {
                // Milliseconds from now until startDateTime. For example, a start 90,000 ms ahead
                // gives a 90-second delay.
                interval = model.startDateTime - Dates.today.time
                timeUnit = TimeUnit.MILLISECONDS
            }
        }

        // The unique name is built per config tag rather than from the shared workName, and KEEP
        // is applied to it.
        workQueueManager.enqueueUniqueWork(
            "DateTimeWorkTag ${model.timeConfigTag}", WorkPolicy.KEEP, request
        )
    }

    /**
     * This lookup matches the cancel initializer: both tag lists are concatenated in order, then
     * flattened into single items.
     */
    private fun getWorkInfo(): Observable<WorkInfoModel> {
        return Observable.concat(
            workQueueManager.getWorkInfosByTagLiveData("DateTimeWorkTag").toMaybe().toObservable(),
            workQueueManager.getWorkInfosByTagLiveData("RilNotificationWorkTag").toMaybe().toObservable()
        ).flatMap { Observable.fromIterable(it) }
    }
}
