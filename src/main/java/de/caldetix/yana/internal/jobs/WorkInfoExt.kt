/*
 * Maps each of the six WorkManager WorkInfo.State values onto the WorkInfoState of the same name;
 * since the when is used as an expression with no else branch, it must list every state.
 */
package de.caldetix.yana.internal.jobs

import androidx.work.WorkInfo
import de.caldetix.yana.internal.readitlater.notification.WorkInfoState

internal fun WorkInfo.State.toWorkInfoModelState() = when (this) {
    WorkInfo.State.ENQUEUED -> WorkInfoState.ENQUEUED
    WorkInfo.State.RUNNING -> WorkInfoState.RUNNING
    WorkInfo.State.SUCCEEDED -> WorkInfoState.SUCCEEDED
    WorkInfo.State.FAILED -> WorkInfoState.FAILED
    WorkInfo.State.BLOCKED -> WorkInfoState.BLOCKED
    WorkInfo.State.CANCELLED -> WorkInfoState.CANCELLED
}
