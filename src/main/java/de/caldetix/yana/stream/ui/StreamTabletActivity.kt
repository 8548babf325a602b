package de.caldetix.yana.stream.ui

/**
 * Stream activity that differs from its parent only in its layout.
 */
class StreamTabletActivity : StreamActivity() {
    /**
     * Specifies the layout id. Provides the tablet layout to the activity
     */
    override fun getLayout() = R.layout.stream2_activity_tablet
}
