package de.caldetix.yana.browser

/**
 * Chooses whether an opened activity gets its own task or joins an existing one.
 */
enum class ActivityOpenMode {
    /**
     * Starts a new activity as a separate task.
     */
    OPEN_AS_SEPARATE_TASK,

    /**
     * Default mode which reuses the task if it exists.
     */
    DEFAULT_REUSE_TASK_IF_EXISTS
}
