package de.caldetix.yana.internal.notifications.tracking

import de.caldetix.yana.worker.entity.WorkInfoModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Decides from the given work states whether the periodic settings-tracking work has to be
 * enqueued again.
 */
interface IScheduleSystemNotificationSettingsTrackingWorkUseCase {
    /**
     * Entry point of the use case.
     *
     * @param workInfoStream An [Observable] of [WorkInfoModel] to observe changes
     * of work state to the given [WorkInfoState].
     *
     * @return [Completable].
     */
    operator fun invoke(workInfoStream: Observable<WorkInfoModel>): Completable
}
