/*
 * Abstraction for producing the Snowplow subject attached to a tracker.
 */
package de.caldetix.yana.snowplow.interfaces

import com.snowplowanalytics.snowplow.tracker.Subject

interface ISnowplowSubjectProvider {
    fun getSubject(): Subject
}
