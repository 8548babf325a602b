package de.caldetix.yana.internal.beans

/**
 * What mode to use when opening activities
 */
enum class ActivityOpenMode {
    OPEN_AS_SEPARATE_TASK,
    DEFAULT_REUSE_TASK_IF_EXISTS
}
