// Stand-in for com.snowplowanalytics.snowplow.tracker.DevicePlatform and LogLevel (Snowplow tracker v2+,
// not served here): only the values the app uses.
package com.snowplowanalytics.snowplow.tracker

enum class DevicePlatform { Mobile }

enum class LogLevel { OFF, ERROR, DEBUG, VERBOSE }
