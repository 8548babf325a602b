package de.caldetix.yana.internal.injections.activities.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.profile.ui.BlockedSourcesFragment

/**
 * Declares the Android injectors that DaggerGraph builds as BlockedSourcesActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class BlockedSourcesActivityFragmentModule {

    @ContributesAndroidInjector
    abstract fun contributeBlockedSourcesFragment(): BlockedSourcesFragment
}
