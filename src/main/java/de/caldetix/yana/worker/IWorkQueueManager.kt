/*
 * Contract for queueing background work and watching it, expressed with the app's own
 * `WorkRequest`, `WorkPolicy` and `WorkInfoModel` types.
 */
package de.caldetix.yana.worker

import androidx.lifecycle.LiveData

import de.caldetix.yana.worker.entity.WorkInfoModel
import de.caldetix.yana.worker.entity.WorkPolicy
import de.caldetix.yana.worker.entity.WorkRequest

import java.util.UUID

interface IWorkQueueManager {

    fun getWorkInfosByTagLiveData(id: String): LiveData<List<WorkInfoModel>>

    fun enqueueUniqueWork(uniqueName: String, policy: WorkPolicy, workRequest: WorkRequest)

    fun cancelWorkForId(uuid: UUID)

    fun enqueue(workRequest: WorkRequest)
}
