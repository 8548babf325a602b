package de.caldetix.yana.snowplow.interfaces

import com.snowplowanalytics.snowplow.controller.TrackerController

/**
 * Builds and returns the Snowplow TrackerController used for tracking.
 */
interface ITrackerControllerProvider {
    /**
     * Creates the Snowplow tracker controller.
     */
    fun createTracker(): TrackerController
}
