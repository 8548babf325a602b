/*
 * Exposes the module's app-version provider method as an injectable factory. get() delegates to
 * the static provideApiAppVersionProvider, which calls the module method and rejects a null
 * result.
 */
package de.caldetix.yana.internal.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.network.api.IApiAppVersionIdentifierProvider;

/**
 * Factory class of {@link YanaApiAppVersionIdentifierConfigModule#provideApiAppVersionProvider}.
 */
public final class YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory implements Factory<IApiAppVersionIdentifierProvider> {
    /**
     * Module instance whose method supplies the value; it must be non-null, or get() fails when
     * the method is invoked on it.
     */
    private final YanaApiAppVersionIdentifierConfigModule module;

    public YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory(YanaApiAppVersionIdentifierConfigModule module) {
        this.module = module;
    }

    @Override
    public IApiAppVersionIdentifierProvider get() {
        return provideApiAppVersionProvider(module);
    }

    /*
        Compile safe factory methods
     */
    public static YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory create(YanaApiAppVersionIdentifierConfigModule module) {
        return new YanaApiAppVersionIdentifierConfigModule_ProvideApiAppVersionProviderFactory(module);
    }

    public static IApiAppVersionIdentifierProvider provideApiAppVersionProvider(YanaApiAppVersionIdentifierConfigModule module) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null. The
        // module method shown creates a new StandardAppVersionIdentifierProvider on each call.
        return Preconditions.checkNotNullFromProvides(module.provideApiAppVersionProvider());
    }
}
