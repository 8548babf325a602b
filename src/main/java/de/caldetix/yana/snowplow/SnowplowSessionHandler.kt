/*
 * Tracks the app moving to the foreground or background as self-describing events that use
 * Snowplow's application_foreground and application_background schemas and carry only the schema.
 * When its flag is true, each method first pauses or resumes the tracker's session, if there is
 * one, and then tracks the event.
 */
package de.caldetix.yana.snowplow

import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson

import de.caldetix.yana.snowplow.interfaces.ISnowplowSessionHandler

import javax.inject.Inject

/**
 * Application foreground and background are tracked manually as own self describing events.
 */
class SnowplowSessionHandler @Inject constructor(
    private val tracker: TrackerController
) : ISnowplowSessionHandler {

    override fun openSession(pauseExisting: Boolean) {
        // With false, the session is left as it is and only the event is sent.
        if (pauseExisting) { tracker.session?.pause() }
        val json = SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/application_foreground/jsonschema/1-0-0")
        trackSelfDescribing(json)
    }

    override fun closeSession(resumeExisting: Boolean) {
        if (resumeExisting) { tracker.session?.resume() }
        val json = SelfDescribingJson("iglu:com.snowplowanalytics.snowplow/application_background/jsonschema/1-0-0")
        trackSelfDescribing(json)
    }

    private fun trackSelfDescribing(
        json: SelfDescribingJson
    ) {
        val selfDescribing = SelfDescribing(json)
        tracker.track(selfDescribing)
    }
}
