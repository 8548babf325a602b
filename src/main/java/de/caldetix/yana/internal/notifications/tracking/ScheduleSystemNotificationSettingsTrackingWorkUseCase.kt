package de.caldetix.yana.internal.notifications.tracking

import de.caldetix.yana.worker.IWorkQueueManager
import de.caldetix.yana.worker.entity.Network
import de.caldetix.yana.worker.entity.WorkInfoModel
import de.caldetix.yana.worker.entity.WorkInfoState
import de.caldetix.yana.worker.entity.constraints
import de.caldetix.yana.worker.entity.periodic
import de.caldetix.yana.worker.entity.workRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**Schedules the tracking work for the system notification states.
 *
 * The work is periodic (once a day) and requires a connected network.
 * */
class ScheduleSystemNotificationSettingsTrackingWorkUseCase @Inject constructor(
    private val workQueueManager: IWorkQueueManager
) : IScheduleSystemNotificationSettingsTrackingWorkUseCase {

    /**
     * Entry point of the use case.
     *
     * @param workInfoStream An [Observable] of [WorkInfoModel] to observe changes
     * of work state to the given [WorkInfoState].
     *
     * @return [Completable].
     */
    override fun invoke(workInfoStream: Observable<WorkInfoModel>): Completable =
        workInfoStream.filter { workInfo -> workInfo.state == WorkInfoState.ENQUEUED }
            .toList()
            .flatMap(::shouldCreateWork)
            .filter { shouldCreateWork -> shouldCreateWork }
            .flatMapCompletable { enqueueNotificationSettingsTrackingWork() }

    /**
     * Check whether we should create or not work based on the given [WorkInfoModel] list.
     *
     * @param workInfoModels List of [WorkInfoModel] representing the current tracking work.
     *
     * @return [Single] boolean. True if there is no work or multiple work pending and thus
     * we should create work and otherwise for false.
     * */
    private fun shouldCreateWork(workInfoModels: List<WorkInfoModel>): Single<Boolean> =
        when {
            // Exactly one enqueued work already exists, so nothing is scheduled. With no enqueued
            // work the else branch returns true and one request is added.
            workInfoModels.size == 1 -> Single.just(false)
            // Every enqueued duplicate is cancelled here, before the true result leads to a single
            // fresh enqueue. Afterwards at most one tracking work should remain.
            workInfoModels.size > 1 -> {
                // Cancel all pending work because we have mulitple if we reach this branch.
                workInfoModels.forEach { workInfo ->
                    workQueueManager.cancelWorkForId(workInfo.id)
                }

                // The cancellations run synchronously inside flatMap, so they always finish before
                // the new request is enqueued.
                Single.just(true)
            }
            else -> Single.just(true)
        }

    /**
     * Function which enqueues system notification settings tracking work.
     *
     * @return [Completable].
     * */
    private fun enqueueNotificationSettingsTrackingWork() = Completable.fromAction {
        // The request is built only when the Completable is subscribed, not when invoke is called.
        val request = workRequest {
            workName = "SystemNotificationChannelTrackingWorkName"
            periodic {
                // The work repeats once every 1 day.
                interval = 1
                timeUnit = TimeUnit.DAYS
                tags = listOf("SystemNotificationChannelTrackingWorkTag")
            }
            constraints {
                // The work runs only while a network connection is available.
                network = Network.CONNECTED
            }
        }

        workQueueManager.enqueue(request)
    }
}
