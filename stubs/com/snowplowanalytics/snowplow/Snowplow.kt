// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow.Snowplow), which no
// registry here serves: only the members the app calls. The tracker it creates keeps events in memory.
package com.snowplowanalytics.snowplow

import android.content.Context
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.SubjectConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController

object Snowplow {
    @JvmStatic
    fun createTracker(
        context: Context,
        namespace: String,
        network: NetworkConfiguration,
        vararg configurations: Any
    ): TrackerController = TrackerController(namespace).also { tracker ->
        configurations.filterIsInstance<SubjectConfiguration>().firstOrNull()?.let {
            tracker.subject.userId = it.userId
        }
    }
}
