/*
 * Creates PackageManagerProvider instances for Dagger, taking the Context from the injected
 * provider each time get is called.
 */
package de.caldetix.yana.internal.providers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackageManagerProvider_Factory implements Factory<PackageManagerProvider> {
    private final Provider<Context> contextProvider;

    public PackageManagerProvider_Factory(final Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    /**
     * Returns a new PackageManagerProvider on each call; sharing depends on the scope of the
     * binding.
     */
    @Override
    public PackageManagerProvider get() {
        return newInstance(contextProvider.get());
    }

    public static PackageManagerProvider_Factory create(final Provider<Context> contextProvider) {
        return new PackageManagerProvider_Factory(contextProvider);
    }

    /**
     * Builds the provider straight from a Context already at hand.
     */
    public static PackageManagerProvider newInstance(final Context context) {
        return new PackageManagerProvider(context);
    }
}
