/*
 * Translates WorkManager's WorkInfo.State into WorkInfoState by mapping each of the six states to
 * the constant of the same name. The when has no fallback branch.
 */
@file:JvmName("WorkInfoExtKt")

package de.caldetix.yana.worker.entity

import androidx.work.WorkInfo

/**
 * Maps androidx.work.WorkInfo.State to [WorkInfoState]
 */
fun WorkInfo.State.toWorkInfoModelState(): WorkInfoState {
    return when(this) {
        WorkInfo.State.ENQUEUED -> WorkInfoState.ENQUEUED
        WorkInfo.State.RUNNING -> WorkInfoState.RUNNING
        WorkInfo.State.SUCCEEDED -> WorkInfoState.SUCCEEDED
        WorkInfo.State.FAILED -> WorkInfoState.FAILED
        WorkInfo.State.BLOCKED -> WorkInfoState.BLOCKED
        WorkInfo.State.CANCELLED -> WorkInfoState.CANCELLED
    }
}
