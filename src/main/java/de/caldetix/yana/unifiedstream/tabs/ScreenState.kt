package de.caldetix.yana.unifiedstream.tabs

/**
 * State of the activity.
 */
enum class ScreenState {
    /**
     * Main screen in normal mode.
     */
    ON,

    /**
     * Main screen is restoring it self after the activity is destroyed.
     */
    RESTORE
}
