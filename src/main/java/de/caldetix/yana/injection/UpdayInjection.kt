package de.caldetix.yana.injection

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

/**
 * Entry point the activities and fragments call to be injected. An activity is injected by the
 * application's [HasActivityInjector]; a fragment by the nearest parent fragment or activity that
 * is a [HasFragmentInjector], under the instance id kept in its saved state.
 */
object UpdayInjection {

    @JvmStatic
    fun inject(activity: Activity) {
        activityInjector(activity).inject(activity)
    }

    /**
     * The initializer receives the subcomponent factory before the injector is created.
     */
    @JvmStatic
    fun <F> inject(activity: Activity, builderInitializer: (F) -> Unit) {
        val injector = activityInjector(activity)
        if (injector is UpdayDispatchingAndroidInjector<Activity>) {
            injector.inject(activity, builderInitializer)
        } else {
            injector.inject(activity)
        }
    }

    @JvmStatic
    fun inject(fragment: Fragment, savedInstanceState: Bundle?) {
        val injector = fragmentInjector(fragment)
        (injector as? UpdayDispatchingAndroidInjector<Fragment>)?.registerId(fragment, savedInstanceState)
        injector.inject(fragment)
    }

    @JvmStatic
    @JvmOverloads
    fun <F> inject(fragment: Fragment, builderInitializer: (F) -> Unit, savedInstanceState: Bundle? = null) {
        val injector = fragmentInjector(fragment)
        if (injector is UpdayDispatchingAndroidInjector<Fragment>) {
            injector.registerId(fragment, savedInstanceState)
            injector.inject(fragment, builderInitializer)
        } else {
            injector.inject(fragment)
        }
    }

    private fun activityInjector(activity: Activity): AndroidInjector<Activity> {
        val application = activity.application
        if (application !is HasActivityInjector) {
            throw IllegalArgumentException("${application.javaClass.canonicalName} does not implement HasActivityInjector")
        }
        return application.activityInjector()
    }

    private fun fragmentInjector(fragment: Fragment): AndroidInjector<Fragment> {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is HasFragmentInjector) {
                return parent.fragmentInjector()
            }
            parent = parent.parentFragment
        }
        val activity = fragment.activity
        if (activity is HasFragmentInjector) {
            return activity.fragmentInjector()
        }
        throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
    }
}
