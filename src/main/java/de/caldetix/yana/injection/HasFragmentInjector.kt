package de.caldetix.yana.injection

import androidx.fragment.app.Fragment

import dagger.android.AndroidInjector

/**
 * Simple interface to return AndroidInjector
 */
interface HasFragmentInjector {
    /**
     * Injector used to inject fragments from this host.
     */
    fun fragmentInjector(): AndroidInjector<Fragment>
}
