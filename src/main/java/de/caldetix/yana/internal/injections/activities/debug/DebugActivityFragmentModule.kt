package de.caldetix.yana.internal.injections.activities.debug

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.fragments.settings.DebugSettingsFragment

/**
 * Declares the Android injectors that DaggerGraph builds as DebugActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class DebugActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeHeadlinesFragment(): DebugSettingsFragment
}
