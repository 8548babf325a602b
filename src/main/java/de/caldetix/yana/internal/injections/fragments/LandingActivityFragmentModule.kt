package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.article.mvi.injection.FragmentAdvertisementProvidesModule
import de.caldetix.yana.article.mvi.injection.LandingFragmentProvidesModule
import de.caldetix.yana.article.ui.LandingFragment
import de.caldetix.yana.injection.FragmentModule

/**
 * Declares the Android injectors that DaggerGraph builds as LandingActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class LandingActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class, FragmentAdvertisementProvidesModule::class, LandingFragmentProvidesModule::class])
    abstract fun contributeLandingFragment(): LandingFragment
}
