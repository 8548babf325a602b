package de.caldetix.yana.injection

import android.app.Activity

import dagger.android.AndroidInjector

/**
 * Simple interface to return AndroidInjector
 */
interface HasActivityInjector {
    /**
     * Injector used to inject activities from this host.
     */
    fun activityInjector(): AndroidInjector<Activity>
}
