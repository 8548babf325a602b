/*
 * Dagger module providing a fresh Wrapper as the IWrapper<Fragment> binding on each request.
 */
package de.caldetix.yana.injection

import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

import de.caldetix.yana.internal.providers.IWrapper
import de.caldetix.yana.internal.providers.Wrapper

/**
 * Provides Fragment wrapper.
 */
@Module
class FragmentModule {
    @Provides
    fun provideFragmentWrapper(): IWrapper<Fragment> = Wrapper()
}
