/*
 * Creates the app's Snowplow tracker from SnowplowConfig. Events go by POST to the configured URL
 * under the configured namespace and app id, with session, platform and application contexts
 * attached and lifecycle, exception and diagnostic events tracked automatically. The subject is
 * taken from the subject provider once, at creation, so a later user id is set on the tracker's
 * subject, as SnowplowProvider.setUserId does.
 */
package de.caldetix.yana.snowplow

import android.content.Context

import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.NetworkConfiguration
import com.snowplowanalytics.snowplow.configuration.SessionConfiguration
import com.snowplowanalytics.snowplow.configuration.TrackerConfiguration
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.network.HttpMethod
import com.snowplowanalytics.snowplow.tracker.DevicePlatform
import com.snowplowanalytics.snowplow.tracker.LogLevel
import com.snowplowanalytics.snowplow.util.TimeMeasure

import de.caldetix.yana.snowplow.interfaces.ISnowplowSubjectConfigurationProvider
import de.caldetix.yana.snowplow.interfaces.ITrackerControllerProvider

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class SnowplowTrackerControllerProvider @Inject constructor(
    private val snowplowConfig: SnowplowConfig,
    private val subjectConfigurationProvider: ISnowplowSubjectConfigurationProvider,
    private val context: Context
) : ITrackerControllerProvider {

    override fun createTracker(): TrackerController {

        val networkConfig = NetworkConfiguration(snowplowConfig.url, HttpMethod.POST)
        // The foreground session timeout comes from the config, while the background timeout is
        // fixed at 15 seconds.
        return Snowplow.createTracker(
            context,
            snowplowConfig.nameSpace,
            networkConfig,
            trackerConfig@{
                // The trailing () invokes this labelled lambda at once, so the configured
                // TrackerConfiguration it returns is what gets passed to createTracker.
                TrackerConfiguration(snowplowConfig.appId).also {
                    it.sessionContext(true)
                    it.platformContext(true)
                    it.applicationContext(true)
                    it.lifecycleAutotracking(true)
                    it.exceptionAutotracking(true)
                    it.diagnosticAutotracking(true)
                    // Turns off the tracker's own log output.
                    it.logLevel(LogLevel.OFF)
                    it.devicePlatform(DevicePlatform.Mobile)
                }
            }(),
            SessionConfiguration(
                foregroundTimeout = TimeMeasure(snowplowConfig.foregroundSessionTimeoutSeconds, TimeUnit.SECONDS),
                backgroundTimeout = TimeMeasure(15L, TimeUnit.SECONDS)
            ),
            subjectConfigurationProvider.getSubject()
        )
    }
}
