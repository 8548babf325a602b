package de.caldetix.yana.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle

import javax.inject.Inject

/**
 * Keeps the activity injectors of [UpdayDispatchingAndroidInjector] in step with the activities'
 * lives, as [DaggerFragmentLifecycle] does for fragments: saving state keeps the injector for the
 * re-created activity, destroying drops it otherwise (and always when the activity finishes).
 */
class DaggerActivityLifecycle @Inject constructor(
    private val updayDispatchingAndroidInjector: UpdayDispatchingAndroidInjector<Activity>
) : Application.ActivityLifecycleCallbacks {

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        updayDispatchingAndroidInjector.saveInCache(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A finishing activity is not re-created: the injector its saved state kept goes too.
        if (activity.isFinishing) updayDispatchingAndroidInjector.removeFromCache(activity)
        updayDispatchingAndroidInjector.dispose(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
