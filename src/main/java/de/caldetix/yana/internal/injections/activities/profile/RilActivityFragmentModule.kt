package de.caldetix.yana.internal.injections.activities.profile

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.common.readitlater.ui.ReadItLaterFragment
import de.caldetix.yana.injection.FragmentModule
import de.caldetix.yana.internal.readitlater.ReadItLaterProvidesModule

/**
 * Declares the Android injectors that DaggerGraph builds as RilActivityFragmentModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class RilActivityFragmentModule {

    @ContributesAndroidInjector(modules = [FragmentModule::class, ReadItLaterProvidesModule::class])
    abstract fun contributeReadItLaterFragment(): ReadItLaterFragment
}
