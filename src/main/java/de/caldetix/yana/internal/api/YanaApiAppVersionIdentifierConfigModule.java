package de.caldetix.yana.internal.api;

import de.caldetix.yana.internal.api.interceptors.StandardAppVersionIdentifierProvider;
import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;

import javax.inject.Singleton;

/**
 * Provides the app version identifier used by the API.
 */
public final class YanaApiAppVersionIdentifierConfigModule {


    /**
     * Provides the app version identifier provider singleton.
     * @return The standard app version identifier provider
     */
    @Singleton
    IApiAppVersionIdentifierProvider provideApiAppVersionProvider() {
        // Returns a new instance per call. Sharing one instance relies on the @Singleton scope,
        // not on this method.
        return new StandardAppVersionIdentifierProvider();
    }
}
