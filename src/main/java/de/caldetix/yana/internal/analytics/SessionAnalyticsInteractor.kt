/*
 * Holds no state. Each lifecycle callback forwards to one or two collaborators, and the launcher
 * dimension is set from the intent that created an activity or was re-delivered to it.
 */
package de.caldetix.yana.internal.analytics

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import de.caldetix.yana.analytics.ISessionAnalytics
import de.caldetix.yana.audiance.IAdsTrackingService
import de.caldetix.yana.internal.interactors.interfaces.ILauncherDimensionInteractor
import de.caldetix.yana.internal.models.utils.IntentImmutableAndroidUtils
import de.caldetix.yana.internal.providers.IActivityLifecycleProvider
import javax.inject.Inject

/**
 * Passes the activities' lifecycle to session analytics, the launcher dimension and ad tracking.
 */
class SessionAnalyticsInteractor @Inject constructor(
    private val sessionAnalytics: ISessionAnalytics,
    private val launcherDimensionInteractor: ILauncherDimensionInteractor,
    private val trackingService: IAdsTrackingService
) : IActivityLifecycleProvider {

    /**
     * A null savedInstanceState marks a fresh launch. An activity recreated after a configuration
     * change or a process restore therefore does not set the launcher dimension again from its old
     * intent.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            setLauncherDimension(activity.intent)
        }
    }

    override fun onSaveInstanceState(activity: Activity, outState: Bundle) = Unit

    /**
     * Session analytics sees the new intent before the launcher dimension is updated from it.
     */
    override fun onNewIntent(activity: Activity, intent: Intent) {
        sessionAnalytics.onNewIntent(activity, intent)
        setLauncherDimension(intent)
    }

    /**
     * Start and stop go only to ad tracking, while resume and pause go only to session analytics.
     */
    override fun onActivityStart(activity: Activity) {
        trackingService.trackActivityStarted()
    }

    override fun onActivityResumed(activity: Activity) {
        sessionAnalytics.onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        sessionAnalytics.onActivityPaused(activity)
    }

    override fun onActivityStop(activity: Activity) {
        trackingService.trackActivityStopped()
    }

    override fun onActivityDestroyed(activity: Activity) = Unit

    private fun setLauncherDimension(intent: Intent?) {
        launcherDimensionInteractor.setLauncherDimension(IntentImmutableAndroidUtils.from(intent))
    }
}
