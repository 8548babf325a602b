/*
 * Tracks the activity lifecycle to report whether the app is in the foreground and to tag one "App
 * Launch" analytics event per entry into the app. Started and resumed counters rise and fall with
 * the paired callbacks, and isAppInForeground reads the resumed count. A flag written on
 * save-instance-state marks activities rebuilt by a configuration change, so their restart is not
 * counted as a launch.
 */
package de.caldetix.yana.internal.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import de.caldetix.yana.analytics.AnalyticsEvent
import de.caldetix.yana.analytics.IEventsAnalytics
import de.caldetix.yana.common.providers.interfaces.IAppForegroundProvider

/**
 * Watchdog for activities states
 */
class ActivityWatchdog constructor(
    private val eventsAnalytics: IEventsAnalytics
) : Application.ActivityLifecycleCallbacks, IAppForegroundProvider {

    private var resumed: Int = 0
    private var started: Int = 0
    private var appLaunchEventSent = false
    /**
     * Holds activities created from a bundle flagged as recreated by a configuration change;
     * entries are removed on destroy.
     */
    private val recreatedActivities = mutableSetOf<Activity>()
    companion object {
        private const val RECREATED_DUE_TO_CONFIG_CHANGE = "RECREATED_DUE_TO_CONFIG_CHANGE"
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

        // entering the app the first time
        if (noActivityStarted()) {
            // This also runs on rotation, because the only activity is stopped before its
            // replacement is created, so it is the recreatedActivities check in onActivityStarted
            // that keeps a second event from being sent.
            appLaunchEventSent = false
        }

        // Remember activities that were recreated due to a configuration change
        bundle?.getBoolean(RECREATED_DUE_TO_CONFIG_CHANGE, false)?.ifTrue {
            recreatedActivities.add(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        ++resumed
    }

    override fun onActivityStarted(activity: Activity) {
        // none started and not recreated, which means this is the first activity entry point
        if (noActivityStarted() && !recreatedActivities.contains(activity)) {
            sendAppLaunchEventIfNeeded(activity)
        }
        ++started
    }

    override fun onActivityStopped(activity: Activity) {
        --started
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // This stores true only when the activity is torn down for a configuration change;
        // onActivityCreated reads it back from the restored bundle.
        outState.putBoolean(RECREATED_DUE_TO_CONFIG_CHANGE, activity.isChangingConfigurations)
    }

    override fun onActivityPaused(activity: Activity) {
        --resumed
    }

    override fun onActivityDestroyed(activity: Activity) {
        recreatedActivities.remove(activity)
    }

    private fun noActivityStarted() = started <= 0

    override fun isAppInForeground() = resumed > 0

    // Util methods
    // =================================================================================================================

    /**
     * Sends the launch event once, telling whether the activity was started from a push notification
     */
    private fun sendAppLaunchEventIfNeeded(activity: Activity) {
        val isFromNotification = isStartedFromNotification(activity)
        if (!appLaunchEventSent) {
            sendAppLaunchEvent(if (isFromNotification) "Push Notification" else "Other")
            appLaunchEventSent = true
        }
    }

    private fun sendAppLaunchEvent(origin: String) {
        eventsAnalytics.tagEvent(
            event = getAppLaunchEvent(origin)
        )
    }

    private fun getAppLaunchEvent(from: String) =
        AnalyticsEvent(
            eventName = "App Launch",
            attributes = mapOf(
                "Navigated From" to from
            )
        )

    private fun isStartedFromNotification(activity: Activity) =
        activity.asObj()
            .map {
                it.intent
            }
            .match(
                {
                    // The notification flag defaults to false when the extra is absent, and the
                    // other branch of match also yields false.
                    it.getBooleanExtra("open_push_notification", false)
                },
                {
                    false
                }
            )
}
