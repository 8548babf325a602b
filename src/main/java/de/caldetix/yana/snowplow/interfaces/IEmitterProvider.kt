/*
 * Abstraction for building the Snowplow emitter that SnowplowModule provides.
 */
package de.caldetix.yana.snowplow.interfaces

import com.snowplowanalytics.snowplow.tracker.Emitter

interface IEmitterProvider {
    fun createEmitter(): Emitter
}
