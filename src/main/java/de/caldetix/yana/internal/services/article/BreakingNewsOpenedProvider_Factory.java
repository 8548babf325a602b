/*
 * Supplies BreakingNewsOpenedProvider objects, which need no dependencies. get() makes a new one
 * per call, while create() always returns the same single factory.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class BreakingNewsOpenedProvider_Factory

        implements Factory<BreakingNewsOpenedProvider> {

    @Override
    public BreakingNewsOpenedProvider get() {

        return new BreakingNewsOpenedProvider();
    }

    public static BreakingNewsOpenedProvider_Factory create() {

        return InstanceHolder.INSTANCE;
    }

    // The JVM initialises this holder only once, on the first create() call, so the shared factory
    // is built lazily and exactly once.
    private static final class InstanceHolder {

        private static final BreakingNewsOpenedProvider_Factory INSTANCE = new BreakingNewsOpenedProvider_Factory();
    }
}
