package de.caldetix.yana.snowplow.interfaces

import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration

/**
 * Exposes the Snowplow SubjectConfiguration for configuring the tracker.
 */
interface ISnowplowSubjectConfigurationProvider {
    /**
     * Subject configuration for the Snowplow tracker.
     */
    fun getSubject(): SubjectConfiguration
}
