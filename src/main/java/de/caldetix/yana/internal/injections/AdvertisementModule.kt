/*
 * Picks which IAdRequestFailureProvider the graph gets, based on the debug-settings feature flag.
 * The binding is singleton-scoped, so the flag is read only once, at first injection, and a later
 * change to it does not swap the instance.
 */
package de.caldetix.yana.internal.injections

import dagger.Module
import dagger.Provides
import de.caldetix.yana.helpers.AdRequestFailureProvider
import de.caldetix.yana.helpers.IAdRequestFailureProvider
import de.caldetix.yana.helpers.NoOpAdRequestFailureProvider
import de.caldetix.yana.internal.providers.interfaces.IFeatureFlagsProvider
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Handle differences between Live and Debug advertisement
 */
@Module
open class AdvertisementModule {

    @Provides
    @Singleton
    fun providesAdRequestFailureProvider(
        featureFlagsProvider: IFeatureFlagsProvider,
        provider: Provider<AdRequestFailureProvider>
    ) : IAdRequestFailureProvider = when (featureFlagsProvider.isDebugSettingsEnabled) {
        // The javax Provider defers building AdRequestFailureProvider, so it is built only on this
        // branch; a false flag, or any other value, falls to else and gets a NoOp instance.
        true -> provider.get()
        else -> NoOpAdRequestFailureProvider()
    }
}
