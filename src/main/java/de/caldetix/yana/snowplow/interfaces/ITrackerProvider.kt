/*
 * Abstraction that SnowplowModule calls to build its singleton Snowplow Tracker.
 */
package de.caldetix.yana.snowplow.interfaces

import com.snowplowanalytics.snowplow.tracker.Tracker

interface ITrackerProvider {
    fun createTracker(): Tracker
}
