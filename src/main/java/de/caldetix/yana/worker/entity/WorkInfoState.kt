/*
 * Six lifecycle states, filled in from WorkInfo.State by toWorkInfoModelState.
 */
package de.caldetix.yana.worker.entity

/**
 * Similar to androidx.work.WorkInfo.State
 */
enum class WorkInfoState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED
}
