/*
 * Reports screen orientation changes to analytics by hooking into activity lifecycle callbacks.
 * Only activity creation does any work: it reads the orientation from the activity's configuration
 * and compares it with the value kept from the previous creation. When the two differ, it tags an
 * event. That remembered value is shared across every activity the callbacks see.
 */
package de.caldetix.yana.internal.utils

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.os.Bundle
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import javax.inject.Inject

class OrientationChangeReporter @Inject constructor(
    private val eventsAnalytics: IEventsAnalytics
) : Application.ActivityLifecycleCallbacks {

    /**
     * Stays null until the first activity is created, so that first creation only records the
     * orientation and never reports.
     */
    private var lastKnownOrientation: String? = null

    override fun onActivityPaused(activity: Activity) { }

    override fun onActivityStarted(activity: Activity) { }

    override fun onActivityDestroyed(activity: Activity) { }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) { }

    override fun onActivityStopped(activity: Activity) { }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val orientation = getOrientation(activity)
        // For example, PORTRAIT followed by a LANDSCAPE recreation tags "orientation changed" with
        // Orientation=LANDSCAPE, while a repeated PORTRAIT tags nothing.
        if (lastKnownOrientation != null && lastKnownOrientation != orientation) {
            reportOrientationChange(orientation)
        }
        lastKnownOrientation = orientation
    }

    override fun onActivityResumed(activity: Activity) { }

    private fun reportOrientationChange(orientation: String) {
        eventsAnalytics.tagEvent(getOrientationChangeEvent(orientation))
    }

    private fun getOrientationChangeEvent(orientation: String): AnalyticsEvent {
        return AnalyticsEvent("orientation changed", mapOf("Orientation" to orientation))
    }

    private fun getOrientation(activity: Activity): String {
        // Any configuration value other than landscape or portrait throws, and the exception
        // leaves onActivityCreated.
        return when (activity.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> "LANDSCAPE"
            Configuration.ORIENTATION_PORTRAIT -> "PORTRAIT"
            else -> throw IllegalStateException("Orientation should either be PORTRAIT or LANDSCAPE")
        }
    }
}
