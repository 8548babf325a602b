// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow.*), which no registry
// here serves: only the members the app calls. Nothing is sent; the tracker keeps the events in memory.
package com.snowplowanalytics.snowplow.configuration

import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

class NetworkConfiguration(val endpoint: String, val method: HttpMethod)

class TrackerConfiguration(val appId: String) {
    var settings: MutableMap<String, Any> = mutableMapOf()
    fun sessionContext(v: Boolean) = apply { settings["sessionContext"] = v }
    fun platformContext(v: Boolean) = apply { settings["platformContext"] = v }
    fun applicationContext(v: Boolean) = apply { settings["applicationContext"] = v }
    fun lifecycleAutotracking(v: Boolean) = apply { settings["lifecycleAutotracking"] = v }
    fun exceptionAutotracking(v: Boolean) = apply { settings["exceptionAutotracking"] = v }
    fun diagnosticAutotracking(v: Boolean) = apply { settings["diagnosticAutotracking"] = v }
    fun logLevel(v: LogLevel) = apply { settings["logLevel"] = v }
    fun devicePlatform(v: DevicePlatform) = apply { settings["devicePlatform"] = v }
}

class SessionConfiguration(val foregroundTimeout: TimeMeasure, val backgroundTimeout: TimeMeasure)

class SubjectConfiguration {
    var userId: String? = null
    fun userId(v: String) = apply { userId = v }
}
