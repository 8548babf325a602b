// Stand-in for com.snowplowanalytics.snowplow.util.TimeMeasure (Snowplow tracker v2+, not served here).
package com.snowplowanalytics.snowplow.util

import java.util.concurrent.TimeUnit

class TimeMeasure(val value: Long, val unit: TimeUnit)
