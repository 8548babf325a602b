/*
 * Creates ClearAdvertisementProcessor objects for Dagger. The processor has no dependencies, so
 * one shared factory serves all callers.
 */
package de.caldetix.yana.stream.processors;

import dagger.internal.Factory;

public final class ClearAdvertisementProcessor_Factory
        implements Factory<ClearAdvertisementProcessor> {
    @Override
    public ClearAdvertisementProcessor get() {
        return newInstance();
    }

    public static ClearAdvertisementProcessor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ClearAdvertisementProcessor newInstance() {
        return new ClearAdvertisementProcessor();
    }

    /**
     * Lazy holder idiom: the JVM initializes INSTANCE once, on first access to this class, and
     * does so thread-safely.
     */
    private static final class InstanceHolder {
        private static final ClearAdvertisementProcessor_Factory INSTANCE =
            new ClearAdvertisementProcessor_Factory();
    }
}
