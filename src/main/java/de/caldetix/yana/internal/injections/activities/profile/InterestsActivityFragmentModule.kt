package de.caldetix.yana.internal.injections.activities.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.profile.ui.interests.InterestsFragment

/**
 * Declares the Android injectors that DaggerGraph builds as InterestsActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class InterestsActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class])
    abstract fun contributeInterestsFragment(): InterestsFragment
}
