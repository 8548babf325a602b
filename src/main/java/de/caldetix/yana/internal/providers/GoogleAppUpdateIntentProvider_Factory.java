/*
 * Creates GoogleAppUpdateIntentProvider instances for Dagger, resolving the PackageManagerProvider
 * dependency on each get call.
 */
package de.caldetix.yana.internal.providers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleAppUpdateIntentProvider_Factory implements Factory<GoogleAppUpdateIntentProvider> {
    private final Provider<PackageManagerProvider> packageManagerProvider;

    public GoogleAppUpdateIntentProvider_Factory(final Provider<PackageManagerProvider> packageManagerProvider) {
        this.packageManagerProvider = packageManagerProvider;
    }

    /**
     * A new intent provider object is built on every call unless the binding using this factory is
     * scoped.
     */
    @Override
    public GoogleAppUpdateIntentProvider get() {
        return newInstance(packageManagerProvider.get());
    }

    public static GoogleAppUpdateIntentProvider_Factory create(
            final Provider<PackageManagerProvider> packageManagerProvider) {
        return new GoogleAppUpdateIntentProvider_Factory(packageManagerProvider);
    }

    /**
     * Lets callers holding a PackageManagerProvider build the intent provider without going
     * through a Provider.
     */
    public static GoogleAppUpdateIntentProvider newInstance(final PackageManagerProvider packageManagerProvider) {
        return new GoogleAppUpdateIntentProvider(packageManagerProvider);
    }
}
