/*
 * Binds the FRAGMENT_STREAM_NAME string to the main home page's name, which the ad events
 * interactor uses as its stream name.
 */
package de.caldetix.yana.internal.injections.fragments

import dagger.Module
import dagger.Provides

import de.caldetix.yana.internal.navigation.IHomeNavigationInteractor

import javax.inject.Named

@Module
class HomeFragmentProvidesModule {
    @Provides
    @FragmentScope
    @Named(FRAGMENT_STREAM_NAME)
    fun providesStreamName(): String = IHomeNavigationInteractor.HomePage.MAIN.getName()
}
