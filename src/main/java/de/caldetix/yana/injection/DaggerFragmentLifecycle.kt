/*
 * Forwards fragment lifecycle events to the injector, so a fragment's injector can outlive its
 * instance. On save, the fragment's id is written to the bundle and its key is marked as cached.
 * On destroy, the injector is dropped unless it was cached, and the instance id is cleared.
 */
package de.caldetix.yana.injection

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import javax.inject.Inject

import timber.log.Timber

class DaggerFragmentLifecycle @Inject constructor(
    private val updayDispatchingAndroidInjector: UpdayDispatchingAndroidInjector<Fragment>
) : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentSaveInstanceState(fm: FragmentManager, fragment: Fragment, outState: Bundle) {
        Timber.d("onFragmentSaveInstanceState $fragment")
        updayDispatchingAndroidInjector.saveInCache(fragment, outState)
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        Timber.d("onFragmentDestroyed $fragment")
        updayDispatchingAndroidInjector.dispose(fragment)
    }
}
