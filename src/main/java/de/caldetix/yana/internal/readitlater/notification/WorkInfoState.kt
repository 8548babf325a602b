/*
 * Lists the lifecycle states a WorkInfoModel can report.
 */
package de.caldetix.yana.internal.readitlater.notification

internal enum class WorkInfoState {
    ENQUEUED, RUNNING, SUCCEEDED, FAILED, BLOCKED, CANCELLED
}
