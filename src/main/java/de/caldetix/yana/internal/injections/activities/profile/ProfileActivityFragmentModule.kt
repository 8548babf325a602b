package de.caldetix.yana.internal.injections.activities.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.profile.ui.ProfileFragment

/**
 * Declares the Android injectors that DaggerGraph builds as ProfileActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ProfileActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeHeadlinesFragment(): ProfileFragment
}
