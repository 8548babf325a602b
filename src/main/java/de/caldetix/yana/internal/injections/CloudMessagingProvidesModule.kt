/*
 * Binds four interfaces to concrete classes under singleton scope: three through Dagger Lazy
 * handles, and INtkUpdateInteractor by direct injection. The class and every method are open, so a
 * subclass module can override any single binding.
 */
package de.caldetix.yana.internal.injections

import dagger.Lazy
import dagger.Module
import dagger.Provides
import de.caldetix.yana.common.interactors.NtkUpdateInteractor
import de.caldetix.yana.common.interactors.interfaces.INtkUpdateInteractor
import de.caldetix.yana.common.models.synchronizers.GoogleCloudRegistrationSynchronizer
import de.caldetix.yana.common.models.synchronizers.interfaces.IGcmSynchronizer
import de.caldetix.yana.common.providers.GcmPubSubProvider
import de.caldetix.yana.common.providers.GoogleInstanceIdProvider
import de.caldetix.yana.common.providers.interfaces.IGcmPubSubProvider
import de.caldetix.yana.common.providers.interfaces.IGoogleInstanceIdProvider
import javax.inject.Singleton

@Module
open class CloudMessagingProvidesModule {

    /**
     * Provide a [IGcmPubSubProvider].
     */
    @Provides
    @Singleton
    open fun provideGcmPubSubProvider(gcmPubSubProvider: Lazy<GcmPubSubProvider>): IGcmPubSubProvider {
        // get() is called at once, so the Lazy defers nothing past this method; the singleton
        // scope then returns this same instance for every later request.
        return gcmPubSubProvider.get()
    }

    @Provides
    @Singleton
    open fun providesGoogleInstanceIdProvider(
        googleInstanceIdProvider: Lazy<GoogleInstanceIdProvider>
    ): IGoogleInstanceIdProvider = googleInstanceIdProvider.get()

    @Provides
    @Singleton
    open fun providesGCMSynchronizer(
        gcmSynchronizer: Lazy<GoogleCloudRegistrationSynchronizer>
    ): IGcmSynchronizer = gcmSynchronizer.get()

    /**
     * The parameter named it is the injected NtkUpdateInteractor, returned unchanged under its
     * interface type with no Lazy wrapper.
     */
    @Provides
    @Singleton
    open fun providesNtkTickleInteractor(it: NtkUpdateInteractor): INtkUpdateInteractor = it
}
