/*
 * Builds a Snowplow emitter that sends events to the configured collector URL. A new emitter is
 * built on every createEmitter call, and no instance is cached here.
 */
package de.caldetix.yana.snowplow

import android.content.Context

import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.emitter.HttpMethod
import com.snowplowanalytics.snowplow.tracker.emitter.RequestSecurity

import de.caldetix.yana.snowplow.interfaces.IEmitterProvider

import javax.inject.Inject

class SnowplowEmitterProvider @Inject constructor(private val snowplowConfig: SnowplowConfig,
                                                  private val context : Context) : IEmitterProvider {
    override fun createEmitter(): Emitter {
        val emitterBuilder = Emitter.EmitterBuilder(snowplowConfig.url, context)
        // HTTPS and POST are fixed here rather than read from SnowplowConfig, whose URL is the
        // only setting used.
        emitterBuilder.security(RequestSecurity.HTTPS)
        emitterBuilder.method(HttpMethod.POST)
        val emitter = emitterBuilder.build()

        return emitter
    }
}
