package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.activities.SplashScreenActivity

/**
 * Declares the Android injectors that DaggerGraph builds as SplashActivityModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class SplashActivityModule {

    @ContributesAndroidInjector
    internal abstract fun contributeSplashScreenActivity(): SplashScreenActivity
}
