package de.caldetix.yana.internal.network.api;

import dagger.Module;
import dagger.Provides;

import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * The identifier is read from the provider once per component because the binding is
 * singleton-scoped, and then reused.
 */
@Module
public final class YanaApiConfigModule {

    /**
     * Provides the app version identifier.
     * @param appVersionProvider App Version Provider instance.
     * @return App configured version.
     */
    @Provides
    @Singleton
    @Named("APP_VERSION_CONFIG")
    String provideAppVersionConfig(final IApiAppVersionIdentifierProvider appVersionProvider) {
        return appVersionProvider.getAppVersionIdentifier();
    }
}
