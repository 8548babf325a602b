/*
 * Adapts `IWorkQueueManager` to androidx WorkManager. Each method converts the app's own request,
 * policy and state types with the `entity` converters, then calls the matching `WorkManager`
 * method.
 */
package de.caldetix.yana.worker

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import dagger.Lazy

import de.caldetix.yana.worker.entity.WorkInfoModel
import de.caldetix.yana.worker.entity.WorkPolicy
import de.caldetix.yana.worker.entity.WorkRequest
import de.caldetix.yana.worker.entity.toAndroidxWorkRequest
import de.caldetix.yana.worker.entity.toExistingWorkPolicy
import de.caldetix.yana.worker.entity.toWorkInfoModelState

import java.util.UUID

import javax.inject.Inject

/**
 * `Lazy` defers getting the `WorkManager` until the first call, and the same instance is reused
 * after that.
 */
class WorkQueueManager @Inject constructor(
        private val workManager: Lazy<WorkManager>
) : IWorkQueueManager {

    /**
     * The list mapping runs on every LiveData emission. Each `WorkInfo` is reduced to its id, tags
     * and converted state.
     */
    override fun getWorkInfosByTagLiveData(id: String): LiveData<List<WorkInfoModel>> =
            workManager.get().getWorkInfosByTagLiveData(id).map { list ->
                list.map { workInfo ->
                    WorkInfoModel(
                            workInfo.id,
                            workInfo.tags,
                            workInfo.state.toWorkInfoModelState())
                }
            }

    /**
     * The cast throws `ClassCastException` if `toAndroidxWorkRequest` returns anything other than
     * a `OneTimeWorkRequest`, for example a periodic request.
     */
    override fun enqueueUniqueWork(uniqueName: String, policy: WorkPolicy, workRequest: WorkRequest) {
        workManager.get()
                .enqueueUniqueWork(
                        uniqueName,
                        policy.toExistingWorkPolicy(),
                        workRequest.toAndroidxWorkRequest() as OneTimeWorkRequest)
    }

    override fun cancelWorkForId(uuid: UUID) {
        workManager.get().cancelWorkById(uuid)
    }

    override fun enqueue(workRequest: WorkRequest) {
        workManager.get().enqueue(workRequest.toAndroidxWorkRequest())
    }
}
