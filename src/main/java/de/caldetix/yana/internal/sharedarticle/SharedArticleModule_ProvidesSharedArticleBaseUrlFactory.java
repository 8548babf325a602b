/*
 * Dagger factory for SharedArticleUrlBase, which has no dependencies. get() forwards to the module
 * method through the static helper, and that helper throws a NullPointerException on a null
 * result.
 */
package de.caldetix.yana.internal.sharedarticle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.caldetix.yana.common.sharedarticle.SharedArticleUrlBase;

public final class SharedArticleModule_ProvidesSharedArticleBaseUrlFactory implements Factory<SharedArticleUrlBase> {

    private final SharedArticleModule module;

    public SharedArticleModule_ProvidesSharedArticleBaseUrlFactory(final SharedArticleModule module) {
        this.module = module;
    }

    @Override
    public SharedArticleUrlBase get() {
        // The module method builds a new SharedArticleUrlBase on each call, so repeated get()
        // calls return distinct objects with the same contents unless a scope caches them.
        return providesSharedArticleBaseUrl(this.module);
    }

    public static SharedArticleModule_ProvidesSharedArticleBaseUrlFactory create(final SharedArticleModule module) {
        return new SharedArticleModule_ProvidesSharedArticleBaseUrlFactory(module);
    }

    public static SharedArticleUrlBase providesSharedArticleBaseUrl(final SharedArticleModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providesSharedArticleBaseUrl());
    }
}
