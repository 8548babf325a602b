/*
 * Supplies ArticleUpdater objects from five providers. On each get(), the My News and Top News
 * article services are handed over as Dagger Lazy handles instead of resolved values, while time,
 * preferences and remote config are resolved at once. Building an updater therefore does not build
 * either article service; they are obtained when the updater first asks its Lazy for them.
 */
package de.caldetix.yana.internal.services.article;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.caldetix.yana.internal.providers.ITimeProvider;
import de.caldetix.yana.internal.providers.interfaces.IPreferenceProvider;
import de.caldetix.yana.remoteconfig.IRemoteConfigService;

import javax.inject.Provider;

@SuppressWarnings({

        "unchecked",       "rawtypes"})

public final class ArticleUpdater_Factory

        implements Factory<ArticleUpdater> {

    // The field names end in Lazy, but the fields hold plain Providers; the Lazy wrapping happens
    // inside get().
    private final Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider;

    private final Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider;

    private final Provider<ITimeProvider> timeProvider;

    private final Provider<IPreferenceProvider> preferenceProvider;

    private final Provider<IRemoteConfigService> remoteConfigServiceProvider;

    @Override
    public ArticleUpdater get() {

        // DoubleCheck.lazy wraps each provider in a Lazy that caches the first value it obtains
        // and returns it on later calls, using double-checked locking so concurrent first calls
        // see one instance. The remaining three arguments are resolved right here, before the
        // constructor runs.
        return new ArticleUpdater(

                DoubleCheck.lazy(myNewsArticleServiceLazyProvider),

                DoubleCheck.lazy(topNewsArticleServiceLazyProvider),

                timeProvider.get(),

                preferenceProvider.get(),

                remoteConfigServiceProvider.get());
    }

    // Takes the five providers in constructor order and only forwards them. No caching takes
    // place, so each call creates a new factory.
    public static ArticleUpdater_Factory create(

            Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider,

            Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider,

            Provider<ITimeProvider> timeProvider,

            Provider<IPreferenceProvider> preferenceProvider,

            Provider<IRemoteConfigService> remoteConfigServiceProvider) {

        return new ArticleUpdater_Factory(

                myNewsArticleServiceLazyProvider,

                topNewsArticleServiceLazyProvider,

                timeProvider,

                preferenceProvider,

                remoteConfigServiceProvider);
    }

    public ArticleUpdater_Factory(

            Provider<IMyNewsArticleService> myNewsArticleServiceLazyProvider,

            Provider<ITopNewsArticlesService> topNewsArticleServiceLazyProvider,

            Provider<ITimeProvider> timeProvider,

            Provider<IPreferenceProvider> preferenceProvider,

            Provider<IRemoteConfigService> remoteConfigServiceProvider) {

        this.myNewsArticleServiceLazyProvider = myNewsArticleServiceLazyProvider;

        this.topNewsArticleServiceLazyProvider = topNewsArticleServiceLazyProvider;

        this.timeProvider = timeProvider;

        this.preferenceProvider = preferenceProvider;

        this.remoteConfigServiceProvider = remoteConfigServiceProvider;

    }
}
