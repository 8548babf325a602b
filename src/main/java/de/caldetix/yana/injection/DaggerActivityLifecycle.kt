package de.caldetix.yana.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle

import javax.inject.Inject

/**
 * Keeps the activity injectors of [UpdayDispatchingAndroidInjector] in step with the activities'
 * lives, as [DaggerFragmentLifecycle] does for fragments: saving state keeps the injector for the
 * re-created activity, destroying drops it otherwise.
 */
class DaggerActivityLifecycle @Inject constructor(
    private val updayDispatchingAndroidInjector: UpdayDispatchingAndroidInjector<Activity>
) : Application.ActivityLifecycleCallbacks {

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        updayDispatchingAndroidInjector.saveInCache(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {
        updayDispatchingAndroidInjector.dispose(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}
}
