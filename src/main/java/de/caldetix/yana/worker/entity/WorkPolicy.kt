package de.caldetix.yana.worker.entity

/** Similar to androidx.work.ExistingWorkPolicy */
enum class WorkPolicy {
    /**
     * Kept one-to-one with ExistingWorkPolicy through toExistingWorkPolicy.
     */
    KEEP,
    APPEND,
    REPLACE
}
