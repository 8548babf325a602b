package de.caldetix.yana.internal.injections.contentproviders

import dagger.Module
import dagger.android.ContributesAndroidInjector

import de.caldetix.yana.internal.models.schematic.generated.UpdayContentProvider

/**
 * Declares the Android injectors that DaggerGraph builds as ContentProvidersModule_Contribute...Subcomponent;
 * no annotation processor reads it here.
 */
@Module
abstract class ContentProvidersModule {

    @ContributesAndroidInjector
    abstract fun contributeUpdayContentProvider(): UpdayContentProvider
}
