package de.caldetix.yana.internal.injections.activities.stream

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.internal.injections.fragments.FragmentAdvertisementProvidesModule
import de.caldetix.yana.stream.ui.StreamFragment

/**
 * Declares the Android injectors that DaggerGraph builds as Stream2ActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class Stream2ActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class, FragmentAdvertisementProvidesModule::class, Stream2FragmentProvidesModule::class])
    abstract fun contributeStreamFragment(): StreamFragment
}
