/*
 * Converts a WorkRequest into a WorkManager request for Worker. The request's type selects either
 * the one-time builder or the periodic builder, and both paths attach constraints, tags and input
 * data that carries the work name.
 */
@file:JvmName("WorkRequestExtKt")

package de.caldetix.yana.worker.entity

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder

import de.caldetix.yana.worker.Worker

internal fun WorkRequest.toAndroidxWorkRequest(): androidx.work.WorkRequest {
    return when (type) {
        is Type.Periodic -> makePeriodicRequest(this)
        is Type.OneTime -> makeOnetimeRequest(this)
    }
}

private fun makeOnetimeRequest(request: WorkRequest): OneTimeWorkRequest {
    val workRequestBuilder = OneTimeWorkRequestBuilder<Worker>().apply {
        // The initial delay is applied only when the request has one.
        request.initialDelay?.let { initialDelay ->
            setInitialDelay(initialDelay.interval, initialDelay.timeUnit)
        }
        setInputData(buildData(request))
        setConstraints(request.constraints.toWorkManagerConstraints())
        request.tags.onEach { addTag(it) }
    }

    return workRequestBuilder.build()

}

private fun makePeriodicRequest(request: WorkRequest): PeriodicWorkRequest {
    // Lets request.type smart-cast to Periodic. When this is reached through
    // toAndroidxWorkRequest, the check always passes.
    if (request.type !is Type.Periodic) throw IllegalAccessException("can not make periodic work request for onetime work request")

    val periodicRequestBuilder = PeriodicWorkRequestBuilder<Worker>(
        request.type.period.interval,
        request.type.period.timeUnit
    ).apply {
        setConstraints(request.constraints.toWorkManagerConstraints())
        setInputData(buildData(request))
        request.tags.onEach { addTag(it) }
    }

    return periodicRequestBuilder.build()
}

private fun buildData(request: WorkRequest): Data =
    Data.Builder().apply {
        // This is written before the caller's data, so an entry in data under the same key
        // overwrites it.
        putString("key_work_factory", request.workName)
        putAll(request.data)
    }.build()
