/*
 * Feeds the tracking-schedule use case a stream of the work already queued under the notification
 * tracking tag, and subscribes to its result.
 */
package de.caldetix.yana.internal.jobs

import de.caldetix.yana.common.utils.kotlin.toMaybe
import de.caldetix.yana.internal.notifications.tracking.IScheduleSystemNotificationSettingsTrackingWorkUseCase
import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.WorkInfoModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import timber.log.Timber

class SystemNotificationSettingsTrackingWorkInitializer @Inject constructor(
    private val workQueueManager: IWorkQueueManager,
    private val useCase: IScheduleSystemNotificationSettingsTrackingWorkUseCase) : IWorkInitializer {
    /**
     * Success emissions are ignored and errors are only logged, so a failed enqueue never reaches
     * the caller; the caller keeps the Disposable to cancel the subscription.
     */
    override fun invoke(): Disposable = useCase(getSystemNotificationSettingsWorkInfo())
        .subscribe({},
            { e -> Timber.e(e, "failed to enqueue work for notification settings tracking") })

    /**
     * Each collection from the tag lookup is flattened into separate WorkInfoModel emissions, so
     * an empty collection emits nothing.
     */
    private fun getSystemNotificationSettingsWorkInfo(): Observable<WorkInfoModel> =
        workQueueManager.getWorkInfosByTagLiveData("SystemNotificationChannelTrackingWorkTag")
            .toMaybe()
            .toObservable()
            .flatMap { Observable.fromIterable(it) }
}
