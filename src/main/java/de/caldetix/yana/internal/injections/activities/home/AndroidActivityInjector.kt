/*
 * Gives access to an activity's Dagger injector, whatever type it injects.
 */
package de.caldetix.yana.internal.injections.activities.home

import dagger.android.AndroidInjector

interface AndroidActivityInjector {
    fun getActivityGraph(): AndroidInjector<*>
}
