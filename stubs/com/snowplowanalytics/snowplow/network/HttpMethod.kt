// Stand-in for com.snowplowanalytics.snowplow.network.HttpMethod (Snowplow tracker v2+, not served here).
package com.snowplowanalytics.snowplow.network

enum class HttpMethod { GET, POST }
