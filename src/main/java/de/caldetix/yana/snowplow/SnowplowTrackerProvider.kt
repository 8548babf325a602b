/*
 * Builds the Snowplow tracker from the injected emitter, config and subject provider, then passes
 * it to Tracker.init and returns that result. The builder turns on session tracking, mobile and
 * application contexts, lifecycle and crash events, and diagnostics. Two nested callbacks switch
 * the session context on the shared Tracker.instance(), so they rely on init having already run.
 */
package de.caldetix.yana.snowplow

import android.content.Context

import com.snowplowanalytics.snowplow.tracker.DevicePlatforms
import com.snowplowanalytics.snowplow.tracker.Emitter
import com.snowplowanalytics.snowplow.tracker.Tracker
import com.snowplowanalytics.snowplow.tracker.utils.LogLevel

import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectProvider
import de.caldetix.yana.snowplow.interfaces.ITrackerProvider

import javax.inject.Inject

class SnowplowTrackerProvider @Inject constructor(private val emitter: Emitter,
                                                  private val snowplowConfig: SnowplowConfig,
                                                  private val subjectProvider: ISnowplowSubjectProvider,
                                                  private val context: Context): ITrackerProvider {
    // flag to enable/disable the logs
    private var enableLogs: Boolean = false

    override fun createTracker(): Tracker
        = Tracker.TrackerBuilder(emitter, snowplowConfig.nameSpace, snowplowConfig.appId, context).run {
            sessionContext(true)
            // The check interval and background timeout are fixed numbers, while the foreground
            // timeout comes from the config.
            sessionCheckInterval(10)
            foregroundTimeout(snowplowConfig.foregroundSessionTimeoutSeconds) // Foreground timeout in seconds
            backgroundTimeout(15)
            platform(DevicePlatforms.Mobile)
            // Only the foreground and background-timeout slots get callbacks; the two middle slots
            // are null.
            sessionCallbacks(ForegroundTransitionCallback(), null, null, BackgroundTimeoutCallback())
            subject(subjectProvider.subject)
            mobileContext(true)
            applicationContext(true)
            lifecycleEvents(true)
            applicationCrash(true)
            trackerDiagnostic(true)
            level(getLogLevel(snowplowConfig))
            build()
        }.let {
            Tracker.init(it)
        }

    private class ForegroundTransitionCallback : Runnable {
        override fun run() {
            Tracker.instance().setSessionContext(true)
        }
    }

    private class BackgroundTimeoutCallback : Runnable {
        override fun run() {
            Tracker.instance().setSessionContext(false)
        }
    }

    /**
     * VERBOSE needs both config.isDebug and enableLogs; enableLogs starts false and nothing here
     * changes it, so the level stays OFF.
     */
    private fun getLogLevel(config: SnowplowConfig): LogLevel = if (config.isDebug && enableLogs) LogLevel.VERBOSE else LogLevel.OFF
}
