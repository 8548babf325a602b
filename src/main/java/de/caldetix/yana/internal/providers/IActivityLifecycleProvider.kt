/*
 * Receives an activity's lifecycle events through one method per event, each naming the activity.
 * Creation gets saved state that may be null, saving gets the bundle to fill, and onNewIntent gets
 * the new intent.
 */
package de.caldetix.yana.internal.providers

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * Told of each step of an activity's life.
 */
interface IActivityLifecycleProvider {

    fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?)

    fun onSaveInstanceState(activity: Activity, outState: Bundle)

    fun onNewIntent(activity: Activity, intent: Intent)

    fun onActivityStart(activity: Activity)

    fun onActivityResumed(activity: Activity)

    fun onActivityPaused(activity: Activity)

    fun onActivityStop(activity: Activity)

    fun onActivityDestroyed(activity: Activity)
}
