// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow.event), which no
// registry here serves: only the members the app calls.
package com.snowplowanalytics.snowplow.event

import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import java.util.UUID

abstract class Event

class ScreenView(val name: String, val screenId: UUID) : Event()

class SelfDescribing(val eventData: SelfDescribingJson) : Event()

class Structured(val category: String, val action: String) : Event() {
    var label: String? = null
    var property: String? = null
    var value: Double? = null
    fun label(v: String) = apply { label = v }
    fun property(v: String) = apply { property = v }
    fun value(v: Double) = apply { value = v }
}

class ConsentGranted(val expiry: String, val documentId: String, val documentVersion: String) : Event()

class ConsentWithdrawn(val all: Boolean, val documentId: String, val documentVersion: String) : Event()
