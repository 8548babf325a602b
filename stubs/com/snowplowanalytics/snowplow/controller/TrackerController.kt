// Stand-in for the Snowplow Android tracker v2+ API (com.snowplowanalytics.snowplow.controller), which no
// registry here serves: only the members the app calls. Tracked events stay in memory, nothing is sent.
package com.snowplowanalytics.snowplow.controller

import com.snowplowanalytics.snowplow.event.Event
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import java.util.UUID

class TrackerController(val namespace: String) {
    val subject = SubjectController()
    val session: SessionController? = SessionController()
    val globalContexts = GlobalContextsController()
    val events: MutableList<Event> = mutableListOf()
    var isTracking: Boolean = true
        private set

    fun track(event: Event): UUID {
        if (isTracking) events.add(event)
        return UUID.randomUUID()
    }

    fun pause() { isTracking = false }
    fun resume() { isTracking = true }
}

class SubjectController {
    var userId: String? = null
    var useragent: String? = null
}

class SessionController {
    var isPaused: Boolean = false
        private set
    fun pause() { isPaused = true }
    fun resume() { isPaused = false }
}

class GlobalContextsController {
    private val contexts = mutableMapOf<String, GlobalContext>()
    val tags: Set<String> get() = contexts.keys
    fun add(tag: String, context: GlobalContext): Boolean = contexts.put(tag, context) == null
    fun remove(tag: String): GlobalContext? = contexts.remove(tag)
}
