// Stand-in for the Snowplow Android tracker v2+ API (payload
// package of com.snowplowanalytics.snowplow), which no registry here serves: only the members the app calls.
package com.snowplowanalytics.snowplow.payload

class SelfDescribingJson @JvmOverloads constructor(val schema: String, val data: Any? = null)
