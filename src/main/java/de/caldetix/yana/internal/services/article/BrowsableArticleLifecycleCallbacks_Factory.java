/*
 * Builds BrowsableArticleLifecycleCallbacks objects, each given the custom-tabs event stream
 * provider that the stored Provider returns at get() time.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.Factory;

import de.caldetix.yana.browser.customChromeTabs.ICustomTabsEventStreamProvider;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class BrowsableArticleLifecycleCallbacks_Factory

        implements Factory<BrowsableArticleLifecycleCallbacks> {

    private final Provider<ICustomTabsEventStreamProvider> eventStreamProvider;

    @Override
    public BrowsableArticleLifecycleCallbacks get() {

        // Each get() creates a new callbacks object. Whether these objects share one event stream
        // depends entirely on what the provider returns.
        return new BrowsableArticleLifecycleCallbacks(

                eventStreamProvider.get());
    }

    // Only wraps the given provider; nothing is resolved until get() runs.
    public static BrowsableArticleLifecycleCallbacks_Factory create(

            Provider<ICustomTabsEventStreamProvider> eventStreamProvider) {

        return new BrowsableArticleLifecycleCallbacks_Factory(

                eventStreamProvider);
    }

    public BrowsableArticleLifecycleCallbacks_Factory(

            Provider<ICustomTabsEventStreamProvider> eventStreamProvider) {

        this.eventStreamProvider = eventStreamProvider;

    }
}
